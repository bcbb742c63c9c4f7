/*
 * Builds a new WebViewPersister on the given context each time it is asked.
 */
package com.vallaza.browser.app;

import android.content.Context;

import com.vallaza.browser.utils.WebViewPersister;

public class AppModule {
  public WebViewPersister provideWebViewPersister(Context context) {
    return new WebViewPersister(context);
  }
}
