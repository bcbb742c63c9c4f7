/*
 * Immutable event objects posted on the bus to drive a tab: load a url in it, find text in the
 * page, reveal the toolbar, and show load progress or the current url in the search bar.
 */
package acr.browser.lightning.bus;

public final class BrowserEvents {
    public static class OpenUrlInCurrentTab {
        public final String url;
        public OpenUrlInCurrentTab(String url) { this.url = url; }
    }

    public static class SearchInPage {
        public final String query;
        public SearchInPage(String query) { this.query = query; }
    }

    public static class ShowToolBar {}

    public static class UpdateProgress {
        public final int progress;
        public UpdateProgress(int progress) { this.progress = progress; }
    }

    public static class UpdateUrl {
        public final String url;
        public UpdateUrl(String url) { this.url = url; }
    }
}
