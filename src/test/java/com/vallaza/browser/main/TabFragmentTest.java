/*
 * Robolectric tests that drive a started activity's tab only through the bus or back presses. They
 * check the resulting views, WebView calls, started intents, clipboard, downloads, history rows,
 * colours and toasts.
 */
package com.vallaza.browser.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import acr.browser.lightning.bus.BrowserEvents;
import acr.browser.lightning.database.HistoryDatabase;

import com.vallaza.browser.R;
import com.vallaza.browser.webview.VallazaMessages;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentTest {
  private MainActivity activity;
  private WebView webView;
  private AutoCompleteTextView searchBar;

  @Before
  public void start() {
    // Each test gets a fresh activity whose tab is attached and registered, with its views found
    // through the activity.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    webView = activity.findViewById(R.id.web_view);
    searchBar = activity.findViewById(R.id.search_bar);
  }

  /**
   * Posts on the same bus the tab registered with.
   */
  private void post(Object event) {
    activity.bus.post(event);
  }

  private String text(int viewId) {
    return ((TextView) activity.findViewById(viewId)).getText().toString();
  }

  @Test
  public void navigationAndPage() {
    post(new BrowserEvents.OpenUrlInCurrentTab("http://a/"));
    assertEquals("http://a/", webView.getUrl());
    post(new BrowserEvents.UpdateUrl("http://c/"));
    assertEquals("http://c/", text(R.id.search_bar));
    ProgressBar progressBar = activity.findViewById(R.id.progress_bar);
    post(new BrowserEvents.UpdateProgress(40));
    assertEquals(40, progressBar.getProgress());
    assertEquals(View.VISIBLE, progressBar.getVisibility());
    post(new BrowserEvents.UpdateProgress(100));
    assertEquals(View.GONE, progressBar.getVisibility());
    post(new Messages.UpdateTabCounter(3));
    assertEquals("3", text(R.id.tab_counter));
    // Changing the user agent must also trigger exactly one reload.
    post(new Messages.ChangeUserAgent("Agent/1"));
    assertEquals("Agent/1", webView.getSettings().getUserAgentString());
    assertEquals(1, shadowOf(webView).getReloadInvocations());
  }

  @Test
  public void clipboardIntentsAndDownloads() {
    ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
    post(new BrowserEvents.OpenUrlInCurrentTab("http://a/"));
    post(new Messages.CopyUrl());
    assertEquals("http://a/", clipboard.getPrimaryClip().getItemAt(0).getText());
    post(new VallazaMessages.CopyData("copied"));
    assertEquals("copied", clipboard.getPrimaryClip().getItemAt(0).getText());

    post(new VallazaMessages.CallNumber("123"));
    Intent dial = shadowOf(activity).getNextStartedActivity();
    // The action and data are compared as one concatenated string.
    assertEquals(Intent.ACTION_DIAL + "tel:123", dial.getAction() + dial.getData());
    post(new Messages.ShareLink("http://a/"));
    // The started intent is the chooser, and the send intent sits in its EXTRA_INTENT.
    Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("http://a/", shared.getStringExtra(Intent.EXTRA_TEXT));

    post(new Messages.SaveLink("http://a/f.zip"));
    post(new Messages.FetchYoutubeVideoUrls());
    // The test supplies the page's reply by hand. The fragment parses it and posts SetVideoUrls,
    // which it then receives itself.
    shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("[\"http://v/1\",\"http://v/2\"]");
    // Index 1 picks the second video url, which becomes the second download, queued after the
    // saved link.
    post(new Messages.DownloadYoutubeVideo(1));
    ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
    assertEquals("http://a/f.zip", shadowOf(downloads.getRequest(0)).getUri().toString());
    assertEquals("http://v/2", shadowOf(downloads.getRequest(1)).getUri().toString());
  }

  @Test
  public void backGoesBackUntilTheActivityFinishes() {
    shadowOf(webView).pushEntryToHistory("http://a/");
    shadowOf(webView).pushEntryToHistory("http://b/");
    // With two history entries, the first back press goes back and the activity stays open.
    activity.onBackPressed();
    assertEquals(1, shadowOf(webView).getGoBackInvocations());
    assertFalse(activity.isFinishing());
    // Now there is nothing to go back to, so the tab finishes the activity.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void searchBarCompletesAndSuggestsOnlyForWhatIsTyped() {
    searchBar.setText("vall");
    post(new VallazaMessages.Autocomplete("vallaza.com"));
    assertEquals("vallaza.com", text(R.id.search_bar));
    // The typed text has 4 characters and the completion 11, so exactly the appended text is
    // selected.
    assertEquals(4, searchBar.getSelectionStart());
    assertEquals(11, searchBar.getSelectionEnd());
    searchBar.setText("other");
    post(new VallazaMessages.Autocomplete("vallaza.com"));
    // "other" is not a prefix of the completion, so the text stays unchanged.
    assertEquals("other", text(R.id.search_bar));

    post(new Messages.QuerySuggestions("oth", Arrays.asList("oth one")));
    // A reply for "oth" no longer matches the typed "other", so no adapter is set.
    assertNull(searchBar.getAdapter());
    post(new Messages.QuerySuggestions("other", Arrays.asList("other one", "other two")));
    assertEquals(2, searchBar.getAdapter().getCount());
    assertTrue(searchBar.isPopupShowing());
  }

  @Test
  public void historyIsKeptOutsideForgetMode() {
    post(new VallazaMessages.OnPageFinished("http://a/", "A"));
    post(new Messages.SwitchToForget());
    // Finished in forget mode, so this page never reaches the table.
    post(new VallazaMessages.OnPageFinished("http://s/", "S"));
    post(new Messages.SwitchToNormalTab());
    post(new VallazaMessages.OnPageFinished("http://b/", "B"));
    // Favouriting an already visited url updates its title and sets favourite to 1 in the same
    // row.
    post(new Messages.AddToFavourites("http://a/", "A page"));
    assertEquals("http://a/ A page 1;http://b/ B 0", DatabaseUtils.stringForQuery(
        new HistoryDatabase(activity).getReadableDatabase(),
        "SELECT group_concat(url || ' ' || title || ' ' || favourite, ';') FROM history", null));
  }

  @Test
  public void settingsDriveControlCentreAndNotifications() {
    ColorDrawable controlCenter = (ColorDrawable) activity.findViewById(R.id.control_center).getBackground();
    // Both protections start enabled, so the control centre shows the on colour.
    assertEquals(0xFF2E7D32, controlCenter.getColor());
    post(new Messages.EnableAdBlock(false));
    // Disabling ad blocking alone is enough to give the off colour.
    assertEquals(0xFF757575, controlCenter.getColor());

    // This notification comes before subscribing, so it is dropped.
    post(new Messages.NotifySubscription("news", "first"));
    post(new VallazaMessages.Subscribe("news"));
    post(new Messages.NotifySubscription("news", "second"));
    post(new VallazaMessages.Unsubscribe("news"));
    post(new Messages.NotifySubscription("news", "third"));
    // Only the second notification, sent while subscribed, produced a toast.
    assertEquals(1, ShadowToast.shownToastCount());
    assertEquals("second", ShadowToast.getTextOfLatestToast());
  }
}
