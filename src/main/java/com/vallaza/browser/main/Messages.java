/*
 * Immutable event types exchanged over the bus with the tab fragment. Each carries only the values
 * its handler needs, and the empty ones act as plain signals.
 */
package com.vallaza.browser.main;

import android.graphics.Bitmap;

import java.util.List;

public final class Messages {
    public static class AddToFavourites {
        public final String url;
        public final String title;
        public AddToFavourites(String url, String title) { this.url = url; this.title = title; }
    }

    /**
     * Posted by MainActivity on each back press. The tab then goes back in history or finishes the
     * activity.
     */
    public static class BackPressed {}

    /**
     * The tab applies the new agent and reloads the page.
     */
    public static class ChangeUserAgent {
        public final String userAgent;
        public ChangeUserAgent(String userAgent) { this.userAgent = userAgent; }
    }

    public static class CopyUrl {}

    /**
     * index selects from the list last delivered by SetVideoUrls. An index outside that list makes
     * the tab's lookup throw.
     */
    public static class DownloadYoutubeVideo {
        public final int index;
        public DownloadYoutubeVideo(int index) { this.index = index; }
    }

    public static class EnableAdBlock {
        public final boolean enabled;
        public EnableAdBlock(boolean enabled) { this.enabled = enabled; }
    }

    public static class EnableAttrack {
        public final boolean enabled;
        public EnableAttrack(boolean enabled) { this.enabled = enabled; }
    }

    public static class FetchYoutubeVideoUrls {}

    /**
     * count replaces the control centre's text, and ResetTrackerCount sets it back to 0.
     */
    public static class ForceUpdateTrackerCount {
        public final int count;
        public ForceUpdateTrackerCount(int count) { this.count = count; }
    }

    public static class GoForward {}
    public static class KeyBoardClosed {}

    /**
     * message is toasted only while key is stored as subscribed in preferences.
     */
    public static class NotifySubscription {
        public final String key;
        public final String message;
        public NotifySubscription(String key, String message) { this.key = key; this.message = message; }
    }

    public static class OnFreshTabVisible {}
    public static class OnOpenMenuButton {}

    /**
     * Applied only when query still equals the search bar's text, so replies for older input are
     * dropped.
     */
    public static class QuerySuggestions {
        public final String query;
        public final List<String> suggestions;
        public QuerySuggestions(String query, List<String> suggestions) { this.query = query; this.suggestions = suggestions; }
    }

    public static class ReloadPage {}
    public static class ResetTrackerCount {}

    public static class SaveLink {
        public final String url;
        public SaveLink(String url) { this.url = url; }
    }

    /**
     * Posted by the tab itself after scanning the page's video elements. The list may be empty.
     */
    public static class SetVideoUrls {
        public final List<String> urls;
        public SetVideoUrls(List<String> urls) { this.urls = urls; }
    }

    public static class ShareCard {
        public final String text;
        public ShareCard(String text) { this.text = text; }
    }

    public static class ShareLink {
        public final String url;
        public ShareLink(String url) { this.url = url; }
    }

    public static class ShowSearch {
        public final String query;
        public ShowSearch(String query) { this.query = query; }
    }

    /**
     * While in forget mode the tab records no finished pages in history.
     */
    public static class SwitchToForget {}
    public static class SwitchToNormalTab {}
    /**
     * Carries no state. The tab recomputes the colour from the stored ad-block and tracker
     * settings.
     */
    public static class UpdateControlCenterIcon {}

    public static class UpdateFavIcon {
        public final Bitmap favIcon;
        public UpdateFavIcon(Bitmap favIcon) { this.favIcon = favIcon; }
    }

    public static class UpdateQuery {
        public final String query;
        public UpdateQuery(String query) { this.query = query; }
    }

    public static class UpdateTabCounter {
        public final int count;
        public UpdateTabCounter(int count) { this.count = count; }
    }

    public static class UpdateTitle {
        public final String title;
        public UpdateTitle(String title) { this.title = title; }
    }
}
