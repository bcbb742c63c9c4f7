/*
 * Turns the activity and one persister into per-activity objects. Each call builds a new
 * MainActivityHandler, or a new TabsManager that shares that persister.
 */
package com.vallaza.browser.main;

import com.vallaza.browser.utils.WebViewPersister;

public class MainActivityModule {
  private final MainActivity activity;

  private final WebViewPersister persister;

  public MainActivityModule(MainActivity activity, WebViewPersister persister) {
    this.activity = activity;
    this.persister = persister;
  }

  public MainActivityHandler providesMainActivityHandler() {
    return new MainActivityHandler(activity);
  }

  public TabsManager providesTabsManager() {
    return new TabsManager(activity, persister);
  }
}
