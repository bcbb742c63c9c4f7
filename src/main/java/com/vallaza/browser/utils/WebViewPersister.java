/*
 * Saves a WebView's back-forward state to one file per tab id in the app's files directory, and
 * restores it from there. The state bundle is flattened through a Parcel into bytes on save and
 * read back the same way.
 */
package com.vallaza.browser.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class WebViewPersister {
    private final Context context;

    public WebViewPersister(Context context) {
        this.context = context;
    }

    public void persist(String tabId, WebView webView) {
        Bundle state = new Bundle();
        webView.saveState(state);
        Parcel parcel = Parcel.obtain();
        try {
            state.writeToParcel(parcel, 0);
            // Overwrites any earlier save for this id. Write failures are rethrown as
            // UncheckedIOException.
            Files.write(file(tabId).toPath(), parcel.marshall());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            parcel.recycle();
        }
    }

    public boolean restore(String tabId, WebView webView) {
        Parcel parcel = Parcel.obtain();
        try {
            byte[] data = Files.readAllBytes(file(tabId).toPath());
            parcel.unmarshall(data, 0, data.length);
            // unmarshall leaves the read position at the end, so it is rewound before the bundle
            // is read.
            parcel.setDataPosition(0);
            return webView.restoreState(parcel.readBundle(getClass().getClassLoader())) != null;
        } catch (IOException e) {
            // A missing file, such as one for an id never saved, lands here and reports false.
            return false;
        } finally {
            parcel.recycle();
        }
    }

    private File file(String tabId) {
        return new File(context.getFilesDir(), "tab_" + tabId);
    }
}
