/*
 * Routes bus events to the matching handler method of one TabFragment. post tests the event
 * against a fixed chain of instanceof checks and calls the handler of the first type that matches,
 * passing the event cast to that type; any other event is ignored. MESSAGE_TYPES lists the same
 * forty-four types in the same order as the chain, so adding, removing or reordering a handled
 * type means editing both places together. Besides the message classes, the platform's
 * Configuration class is also routed, so a configuration object posted on the bus reaches the
 * fragment's orientation handler.
 */
package com.vallaza.browser.main;

import acr.browser.lightning.bus.BrowserEvents;

import android.content.res.Configuration;

import com.vallaza.browser.webview.VallazaMessages;

public final class TabFragment__$$Dispatcher$$ {
    /**
     * Fixed at construction and held as a strong reference, so the fragment stays reachable as
     * long as this dispatcher is.
     */
    private final TabFragment subscriber;

    /**
     * Takes no registration step of its own; events reach the fragment only when something calls
     * post on this object.
     */
    public TabFragment__$$Dispatcher$$(TabFragment subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * The chain is else-if, so at most one handler runs per event. A null event fails every
     * instanceof test and is dropped silently, as is any object whose type is not listed.
     */
    public void post(Object event) {
        // Branch order decides the winner when an event is an instance of more than one listed
        // type, for example a subclass of two of them. Only the earliest matching branch runs, so
        // moving a branch can change which handler gets such events.
        if (event instanceof Messages.AddToFavourites) { // AddToFavourites
            Messages.AddToFavourites e = (Messages.AddToFavourites) event;
            this.subscriber.addToFavourites(e);
        } else if (event instanceof VallazaMessages.Autocomplete) { // Autocomplete
            VallazaMessages.Autocomplete e = (VallazaMessages.Autocomplete) event;
            this.subscriber.autocomplete(e);
        } else if (event instanceof VallazaMessages.CallNumber) { // CallNumber
            VallazaMessages.CallNumber e = (VallazaMessages.CallNumber) event;
            this.subscriber.callNumber(e);
        } else if (event instanceof VallazaMessages.CopyData) { // CopyData
            VallazaMessages.CopyData e = (VallazaMessages.CopyData) event;
            this.subscriber.copyData(e);
        } else if (event instanceof Messages.CopyUrl) { // CopyUrl
            Messages.CopyUrl e = (Messages.CopyUrl) event;
            this.subscriber.copyUrl(e);
        } else if (event instanceof Messages.DownloadYoutubeVideo) { // DownloadYoutubeVideo
            Messages.DownloadYoutubeVideo e = (Messages.DownloadYoutubeVideo) event;
            this.subscriber.downloadYoutubeVideo(e);
        } else if (event instanceof Messages.EnableAdBlock) { // EnableAdBlock
            Messages.EnableAdBlock e = (Messages.EnableAdBlock) event;
            this.subscriber.enableAdBlock(e);
        } else if (event instanceof Messages.EnableAttrack) { // EnableAttrack
            Messages.EnableAttrack e = (Messages.EnableAttrack) event;
            this.subscriber.enableAttrack(e);
        } else if (event instanceof Messages.FetchYoutubeVideoUrls) { // FetchYoutubeVideoUrls
            // The method called here is fetchYoutubeVideo, not a name built from the event type.
            // The trailing labels do not reliably give the type or the method either, so go by the
            // instanceof test and the call.
            Messages.FetchYoutubeVideoUrls e = (Messages.FetchYoutubeVideoUrls) event;
            this.subscriber.fetchYoutubeVideo(e);
        } else if (event instanceof VallazaMessages.HideKeyboard) { // HideKeyboard
            VallazaMessages.HideKeyboard e = (VallazaMessages.HideKeyboard) event;
            this.subscriber.hideKeyboard(e);
        } else if (event instanceof Messages.KeyBoardClosed) { // KeyBoardClosed
            Messages.KeyBoardClosed e = (Messages.KeyBoardClosed) event;
            this.subscriber.keyBoardClosed(e);
        } else if (event instanceof Messages.NotifySubscription) { // NotifySubscription
            Messages.NotifySubscription e = (Messages.NotifySubscription) event;
            this.subscriber.notifySubscription(e);
        } else if (event instanceof Messages.BackPressed) { // OnBackPressed
            Messages.BackPressed e = (Messages.BackPressed) event;
            this.subscriber.onBackPressed(e);
        } else if (event instanceof Messages.OnFreshTabVisible) { // OnFreshTabVisible
            Messages.OnFreshTabVisible e = (Messages.OnFreshTabVisible) event;
            this.subscriber.onFreshTabVisible(e);
        } else if (event instanceof Messages.GoForward) { // OnGoForward
            Messages.GoForward e = (Messages.GoForward) event;
            this.subscriber.onGoForward(e);
        } else if (event instanceof Messages.OnOpenMenuButton) { // OnOpenMenuButton
            Messages.OnOpenMenuButton e = (Messages.OnOpenMenuButton) event;
            this.subscriber.onOpenMenuMessage(e);
        } else if (event instanceof Configuration) { // onOrientationChanged
            Configuration e = (Configuration) event;
            this.subscriber.onOrientationChanged(e);
        } else if (event instanceof VallazaMessages.OnPageFinished) { // OnPageFinished
            VallazaMessages.OnPageFinished e = (VallazaMessages.OnPageFinished) event;
            this.subscriber.onPageFinished(e);
        } else if (event instanceof VallazaMessages.OpenLink) { // OpenLink
            VallazaMessages.OpenLink e = (VallazaMessages.OpenLink) event;
            this.subscriber.openLink(e);
        } else if (event instanceof BrowserEvents.OpenUrlInCurrentTab) { // OpenUrlInCurrentTab
            BrowserEvents.OpenUrlInCurrentTab e = (BrowserEvents.OpenUrlInCurrentTab) event;
            this.subscriber.openUrlInCurrentTab(e);
        } else if (event instanceof Messages.ReloadPage) { // ReloadPage
            Messages.ReloadPage e = (Messages.ReloadPage) event;
            this.subscriber.reloadPage(e);
        } else if (event instanceof Messages.ResetTrackerCount) { // ResetTrackerCount
            Messages.ResetTrackerCount e = (Messages.ResetTrackerCount) event;
            this.subscriber.resetTrackerCount(e);
        } else if (event instanceof Messages.SaveLink) { // SaveLink
            Messages.SaveLink e = (Messages.SaveLink) event;
            this.subscriber.saveLink(e);
        } else if (event instanceof BrowserEvents.SearchInPage) { // SearchInPage
            BrowserEvents.SearchInPage e = (BrowserEvents.SearchInPage) event;
            this.subscriber.searchOnPage(e);
        } else if (event instanceof Messages.SetVideoUrls) { // SetYoutubeUrls
            Messages.SetVideoUrls e = (Messages.SetVideoUrls) event;
            this.subscriber.setYoutubeUrls(e);
        } else if (event instanceof Messages.ShareCard) { // ShareCard
            Messages.ShareCard e = (Messages.ShareCard) event;
            this.subscriber.shareCard(e);
        } else if (event instanceof Messages.ShareLink) { // ShareLink
            Messages.ShareLink e = (Messages.ShareLink) event;
            this.subscriber.shareLink(e);
        } else if (event instanceof VallazaMessages.ShowKeyboard) { // ShowKeyboard
            VallazaMessages.ShowKeyboard e = (VallazaMessages.ShowKeyboard) event;
            this.subscriber.showKeyBoard(e);
        } else if (event instanceof Messages.ShowSearch) { // ShowSearch
            Messages.ShowSearch e = (Messages.ShowSearch) event;
            this.subscriber.showSearch(e);
        } else if (event instanceof BrowserEvents.ShowToolBar) { // ShowToolBar
            BrowserEvents.ShowToolBar e = (BrowserEvents.ShowToolBar) event;
            this.subscriber.showToolBar(e);
        } else if (event instanceof VallazaMessages.Subscribe) { // Subscribe
            VallazaMessages.Subscribe e = (VallazaMessages.Subscribe) event;
            this.subscriber.subscribeToNotifications(e);
        } else if (event instanceof Messages.QuerySuggestions) { // Suggestions
            Messages.QuerySuggestions e = (Messages.QuerySuggestions) event;
            this.subscriber.suggestions(e);
        } else if (event instanceof Messages.SwitchToForget) { // SwitchToForget
            Messages.SwitchToForget e = (Messages.SwitchToForget) event;
            this.subscriber.switchToForgetMode(e);
        } else if (event instanceof Messages.SwitchToNormalTab) { // SwitchToNormalTab
            Messages.SwitchToNormalTab e = (Messages.SwitchToNormalTab) event;
            this.subscriber.switchToNormalMode(e);
        } else if (event instanceof VallazaMessages.Unsubscribe) { // Unsubscribe
            VallazaMessages.Unsubscribe e = (VallazaMessages.Unsubscribe) event;
            this.subscriber.unsubscribeToNotifications(e);
        } else if (event instanceof Messages.UpdateControlCenterIcon) { // UpdateControlCenterIcon
            Messages.UpdateControlCenterIcon e = (Messages.UpdateControlCenterIcon) event;
            this.subscriber.updateControlIcon(e);
        } else if (event instanceof Messages.UpdateFavIcon) { // UpdateFavIcon
            Messages.UpdateFavIcon e = (Messages.UpdateFavIcon) event;
            this.subscriber.updateFavIcon(e);
        } else if (event instanceof BrowserEvents.UpdateProgress) { // UpdateProgress
            BrowserEvents.UpdateProgress e = (BrowserEvents.UpdateProgress) event;
            this.subscriber.updateProgress(e);
        } else if (event instanceof Messages.UpdateQuery) { // UpdateQuery
            Messages.UpdateQuery e = (Messages.UpdateQuery) event;
            this.subscriber.updateQuery(e);
        } else if (event instanceof Messages.UpdateTabCounter) { // UpdateTabCounter
            Messages.UpdateTabCounter e = (Messages.UpdateTabCounter) event;
            this.subscriber.updateTabCounter(e);
        } else if (event instanceof Messages.UpdateTitle) { // UpdateTitle
            Messages.UpdateTitle e = (Messages.UpdateTitle) event;
            this.subscriber.updateTitle(e);
        } else if (event instanceof Messages.ForceUpdateTrackerCount) { // UpdateTrackerCountHack
            Messages.ForceUpdateTrackerCount e = (Messages.ForceUpdateTrackerCount) event;
            this.subscriber.updateTrackerCountHack(e);
        } else if (event instanceof BrowserEvents.UpdateUrl) { // UpdateUrl
            BrowserEvents.UpdateUrl e = (BrowserEvents.UpdateUrl) event;
            this.subscriber.updateUrl(e);
        } else if (event instanceof Messages.ChangeUserAgent) { // UpdateUserAgent
            Messages.ChangeUserAgent e = (Messages.ChangeUserAgent) event;
            this.subscriber.updateUserAgent(e);
        }
    }

    /**
     * Listed in the same order as the branches in post, with Configuration in the seventeenth
     * slot, so each entry lines up with its branch. A type added to post but not here, or the
     * reverse, leaves the list and the dispatch out of step. The array is public, static and
     * final, but its elements can still be reassigned by any code that holds it.
     */
    public static final Class[] MESSAGE_TYPES = new Class[]{ Messages.AddToFavourites.class, VallazaMessages.Autocomplete.class, VallazaMessages.CallNumber.class, VallazaMessages.CopyData.class, Messages.CopyUrl.class, Messages.DownloadYoutubeVideo.class, Messages.EnableAdBlock.class, Messages.EnableAttrack.class, Messages.FetchYoutubeVideoUrls.class, VallazaMessages.HideKeyboard.class, Messages.KeyBoardClosed.class, Messages.NotifySubscription.class, Messages.BackPressed.class, Messages.OnFreshTabVisible.class, Messages.GoForward.class, Messages.OnOpenMenuButton.class, Configuration.class, VallazaMessages.OnPageFinished.class, VallazaMessages.OpenLink.class, BrowserEvents.OpenUrlInCurrentTab.class, Messages.ReloadPage.class, Messages.ResetTrackerCount.class, Messages.SaveLink.class, BrowserEvents.SearchInPage.class, Messages.SetVideoUrls.class, Messages.ShareCard.class, Messages.ShareLink.class, VallazaMessages.ShowKeyboard.class, Messages.ShowSearch.class, BrowserEvents.ShowToolBar.class, VallazaMessages.Subscribe.class, Messages.QuerySuggestions.class, Messages.SwitchToForget.class, Messages.SwitchToNormalTab.class, VallazaMessages.Unsubscribe.class, Messages.UpdateControlCenterIcon.class, Messages.UpdateFavIcon.class, BrowserEvents.UpdateProgress.class, Messages.UpdateQuery.class, Messages.UpdateTabCounter.class, Messages.UpdateTitle.class, Messages.ForceUpdateTrackerCount.class, BrowserEvents.UpdateUrl.class, Messages.ChangeUserAgent.class };
}
