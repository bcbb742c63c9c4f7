/*
 * One browser tab: a toolbar with a search bar, favicon, tab counter and control centre, above a
 * WebView. Its event methods each take one event type and turn it into WebView calls, view
 * updates, history and preference writes, or system intents, clipboard writes and download
 * requests. The WebView state is restored from the persister when the view is built and saved on
 * every pause, keyed by tabId. The forgetMode flag and the last list of video urls are the state
 * carried between events.
 */
package com.vallaza.browser.main;

import acr.browser.lightning.bus.BrowserEvents;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.vallaza.browser.R;
import com.vallaza.browser.utils.WebViewPersister;
import com.vallaza.browser.webview.VallazaMessages;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class TabFragment extends FragmentWithBus {
    /**
     * Opaque ARGB colours painted behind the control centre: the first when both protections are
     * on, the second otherwise.
     */
    private static final int CONTROL_ON = 0xFF2E7D32;
    private static final int CONTROL_OFF = 0xFF757575;
    /** Evaluates to the urls of the page's video sources, as a JSON array. */
    private static final String VIDEO_SOURCES_SCRIPT =
            "Array.from(document.querySelectorAll('video[src], video source[src]'), function(v) { return v.src; })";

    /**
     * Both are set by TabsManager before the fragment is attached. tabId names the file that holds
     * this tab's saved WebView state.
     */
    WebViewPersister persister;
    String tabId;
    private View toolbar;
    private ImageView favIcon;
    private AutoCompleteTextView searchBar;
    private TextView tabCounter;
    private TextView controlCenter;
    private ProgressBar progressBar;
    private WebView webView;
    /**
     * When true, finished pages are not written to history.
     */
    private boolean forgetMode;
    /**
     * Replaced as a whole by SetVideoUrls, and read by index when a video download is requested.
     */
    private List<String> youtubeUrls = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        favIcon = view.findViewById(R.id.fav_icon);
        searchBar = view.findViewById(R.id.search_bar);
        tabCounter = view.findViewById(R.id.tab_counter);
        controlCenter = view.findViewById(R.id.control_center);
        progressBar = view.findViewById(R.id.progress_bar);
        webView = view.findViewById(R.id.web_view);
        // Paints the control centre from the stored settings before any event arrives. The null
        // event is never read.
        updateControlIcon(null);
        // If no state was saved under this id, restore returns false and the WebView stays empty.
        persister.restore(tabId, webView);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on each pause lets a later activity whose tab has the same id pick up this
        // history.
        persister.persist(tabId, webView);
    }

    public void addToFavourites(Messages.AddToFavourites event) {
        historyDatabase.addToFavourites(event.url, event.title);
    }

    public void autocomplete(VallazaMessages.Autocomplete event) {
        String typed = searchBar.getText().toString();
        // Only a completion that extends the typed text is applied. An empty search bar accepts
        // any completion.
        if (event.completion.startsWith(typed)) {
            searchBar.setText(event.completion);
            // Selects only the appended part, so further typing replaces it. For example, 4 typed
            // characters and an 11-character completion give a selection from 4 to 11.
            searchBar.setSelection(typed.length(), event.completion.length());
        }
    }

    public void callNumber(VallazaMessages.CallNumber event) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.number)));
    }

    public void copyData(VallazaMessages.CopyData event) {
        copy(event.data);
    }

    public void copyUrl(Messages.CopyUrl event) {
        copy(webView.getUrl());
    }

    public void downloadYoutubeVideo(Messages.DownloadYoutubeVideo event) {
        // Throws IndexOutOfBoundsException when no video list has arrived yet or the index is past
        // its end.
        download(youtubeUrls.get(event.index));
    }

    public void enableAdBlock(Messages.EnableAdBlock event) {
        preferenceManager.setAdBlockEnabled(event.enabled);
        // The colour depends on both flags, so it is recomputed after each change.
        updateControlIcon(null);
    }

    public void enableAttrack(Messages.EnableAttrack event) {
        preferenceManager.setAttrackEnabled(event.enabled);
        updateControlIcon(null);
    }

    public void fetchYoutubeVideo(Messages.FetchYoutubeVideoUrls event) {
        // evaluateJavascript runs asynchronously and passes the result back JSON-encoded, so the
        // array of urls arrives as JSON text.
        webView.evaluateJavascript(VIDEO_SOURCES_SCRIPT, result -> {
            List<String> urls = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(result);
                for (int i = 0; i < array.length(); i++) {
                    urls.add(array.getString(i));
                }
            } catch (JSONException e) {
                // no video on the page
            }
            // Posted even when empty, and received back by this fragment through setYoutubeUrls. A
            // failure partway through keeps the urls read before it.
            bus.post(new Messages.SetVideoUrls(urls));
        });
    }

    public void hideKeyboard(VallazaMessages.HideKeyboard event) {
        hideSoftInput();
    }

    public void keyBoardClosed(Messages.KeyBoardClosed event) {
        searchBar.clearFocus();
    }

    public void notifySubscription(Messages.NotifySubscription event) {
        // Messages for keys never subscribed, or since unsubscribed, are dropped without notice.
        if (preferenceManager.isSubscribed(event.key)) {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_LONG).show();
        }
    }

    public void onBackPressed(Messages.BackPressed event) {
        // With no back history, a back press closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
    }

    public void onFreshTabVisible(Messages.OnFreshTabVisible event) {
        searchBar.setText("");
    }

    public void onGoForward(Messages.GoForward event) {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    public void onOpenMenuMessage(Messages.OnOpenMenuButton event) {
        hideSoftInput();
    }

    public void onOrientationChanged(Configuration configuration) {
        // Reached by the Configuration that MainActivity posts. Any open suggestion list is
        // closed.
        searchBar.dismissDropDown();
    }

    public void onPageFinished(VallazaMessages.OnPageFinished event) {
        // Pages finished in forget mode leave no history. Revisiting a url updates its existing
        // row.
        if (!forgetMode) {
            historyDatabase.visitHistoryUrl(event.url, event.title);
        }
    }

    public void openLink(VallazaMessages.OpenLink event) {
        webView.loadUrl(event.url);
    }

    public void openUrlInCurrentTab(BrowserEvents.OpenUrlInCurrentTab event) {
        webView.loadUrl(event.url);
    }

    public void reloadPage(Messages.ReloadPage event) {
        webView.reload();
    }

    public void resetTrackerCount(Messages.ResetTrackerCount event) {
        controlCenter.setText("0");
    }

    public void saveLink(Messages.SaveLink event) {
        download(event.url);
    }

    public void searchOnPage(BrowserEvents.SearchInPage event) {
        webView.findAllAsync(event.query);
    }

    public void setYoutubeUrls(Messages.SetVideoUrls event) {
        youtubeUrls = event.urls;
    }

    public void shareCard(Messages.ShareCard event) {
        share(event.text);
    }

    public void shareLink(Messages.ShareLink event) {
        share(event.url);
    }

    public void showKeyBoard(VallazaMessages.ShowKeyboard event) {
        searchBar.requestFocus();
        // Posting through the handler shows the keyboard on a later pass of the looper, after the
        // focus request above.
        handler.post(() -> inputMethodManager().showSoftInput(searchBar, InputMethodManager.SHOW_IMPLICIT));
    }

    public void showSearch(Messages.ShowSearch event) {
        searchBar.setText(event.query);
        // showKeyBoard ignores its event, so null is passed.
        showKeyBoard(null);
    }

    public void showToolBar(BrowserEvents.ShowToolBar event) {
        toolbar.setVisibility(View.VISIBLE);
    }

    public void subscribeToNotifications(VallazaMessages.Subscribe event) {
        preferenceManager.setSubscribed(event.key, true);
    }

    public void suggestions(Messages.QuerySuggestions event) {
        // Suggestions for any query other than the current text are dropped. A reply for "oth"
        // while "other" is typed changes nothing.
        if (event.query.equals(searchBar.getText().toString())) {
            searchBar.setAdapter(new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_dropdown_item_1line, event.suggestions));
            searchBar.showDropDown();
        }
    }

    public void switchToForgetMode(Messages.SwitchToForget event) {
        forgetMode = true;
    }

    public void switchToNormalMode(Messages.SwitchToNormalTab event) {
        forgetMode = false;
    }

    public void unsubscribeToNotifications(VallazaMessages.Unsubscribe event) {
        preferenceManager.setSubscribed(event.key, false);
    }

    public void updateControlIcon(Messages.UpdateControlCenterIcon event) {
        // Both protections must be on for CONTROL_ON, and turning off either one gives
        // CONTROL_OFF. Since both default to on, a fresh install starts with CONTROL_ON.
        boolean protectedFully = preferenceManager.getAdBlockEnabled() && preferenceManager.getAttrackEnabled();
        controlCenter.setBackgroundColor(protectedFully ? CONTROL_ON : CONTROL_OFF);
    }

    public void updateFavIcon(Messages.UpdateFavIcon event) {
        favIcon.setImageBitmap(event.favIcon);
    }

    public void updateProgress(BrowserEvents.UpdateProgress event) {
        progressBar.setProgress(event.progress);
        // The bar stays visible below 100 and disappears at 100 or more; for example, 40 shows it.
        progressBar.setVisibility(event.progress < 100 ? View.VISIBLE : View.GONE);
    }

    public void updateQuery(Messages.UpdateQuery event) {
        searchBar.setText(event.query);
    }

    public void updateTabCounter(Messages.UpdateTabCounter event) {
        tabCounter.setText(String.valueOf(event.count));
    }

    public void updateTitle(Messages.UpdateTitle event) {
        getActivity().setTitle(event.title);
    }

    public void updateTrackerCountHack(Messages.ForceUpdateTrackerCount event) {
        controlCenter.setText(String.valueOf(event.count));
    }

    public void updateUrl(BrowserEvents.UpdateUrl event) {
        searchBar.setText(event.url);
    }

    public void updateUserAgent(Messages.ChangeUserAgent event) {
        webView.getSettings().setUserAgentString(event.userAgent);
        // Reloads so the current page is fetched again with the new user agent.
        webView.reload();
    }

    private void copy(String text) {
        ClipboardManager clipboard = getActivity().getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    private void download(String url) {
        // Hands the url to the system DownloadManager, which fetches it outside this fragment.
        getActivity().getSystemService(DownloadManager.class).enqueue(new DownloadManager.Request(Uri.parse(url)));
    }

    private void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A chooser with no title lets the user pick the app that receives the plain text.
        startActivity(Intent.createChooser(intent, null));
    }

    private void hideSoftInput() {
        inputMethodManager().hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
    }

    private InputMethodManager inputMethodManager() {
        return getActivity().getSystemService(InputMethodManager.class);
    }
}
