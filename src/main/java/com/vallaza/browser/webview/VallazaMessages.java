/*
 * Immutable events that carry page requests to the tab: completions, dialing, copying, keyboard
 * control, finished pages, links to open and notification subscriptions.
 */
package com.vallaza.browser.webview;

public final class VallazaMessages {
    /**
     * completion is applied only when it starts with the text already typed.
     */
    public static class Autocomplete {
        public final String completion;
        public Autocomplete(String completion) { this.completion = completion; }
    }

    public static class CallNumber {
        public final String number;
        public CallNumber(String number) { this.number = number; }
    }

    public static class CopyData {
        public final String data;
        public CopyData(String data) { this.data = data; }
    }

    public static class HideKeyboard {}

    /**
     * Recorded in history unless the tab is in forget mode.
     */
    public static class OnPageFinished {
        public final String url;
        public final String title;
        public OnPageFinished(String url, String title) { this.url = url; this.title = title; }
    }

    public static class OpenLink {
        public final String url;
        public OpenLink(String url) { this.url = url; }
    }

    public static class ShowKeyboard {}

    /**
     * key is stored as subscribed in preferences and gates the NotifySubscription toasts.
     */
    public static class Subscribe {
        public final String key;
        public Subscribe(String key) { this.key = key; }
    }

    public static class Unsubscribe {
        public final String key;
        public Unsubscribe(String key) { this.key = key; }
    }
}
