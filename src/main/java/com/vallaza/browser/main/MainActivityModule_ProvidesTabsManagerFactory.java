/*
 * Supplies a TabsManager to Dagger from MainActivityModule. Each get() asks the module again, and
 * a null result is rejected with a NullPointerException.
 */
package com.vallaza.browser.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesTabsManagerFactory implements Factory<TabsManager> {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesTabsManagerFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public TabsManager get() {
    // No caching happens here, so sharing one TabsManager depends on the module.
    return Preconditions.checkNotNull(
        module.providesTabsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabsManager> create(MainActivityModule module) {
    return new MainActivityModule_ProvidesTabsManagerFactory(module);
  }

  /** Proxies {@link MainActivityModule#providesTabsManager()}. */
  public static TabsManager proxyProvidesTabsManager(MainActivityModule instance) {
    // Unlike get(), this returns the module's result unchecked, even if it is null.
    return instance.providesTabsManager();
  }
}
