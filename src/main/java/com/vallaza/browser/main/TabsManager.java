/*
 * Creates tab fragments for an activity. Each one gets the shared persister and an id, and is
 * added to the content view.
 */
package com.vallaza.browser.main;

import com.vallaza.browser.utils.WebViewPersister;

import java.util.ArrayList;
import java.util.List;

public class TabsManager {
    private final MainActivity activity;
    private final WebViewPersister persister;
    private final List<TabFragment> tabs = new ArrayList<>();

    public TabsManager(MainActivity activity, WebViewPersister persister) {
        this.activity = activity;
        this.persister = persister;
    }

    public void addNewTab() {
        TabFragment tab = new TabFragment();
        tab.persister = persister;
        // The id is the tab count before adding, so the first tab of every new TabsManager gets id
        // 0 and restores the state saved under that id.
        tab.tabId = String.valueOf(tabs.size());
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
        tabs.add(tab);
    }
}
