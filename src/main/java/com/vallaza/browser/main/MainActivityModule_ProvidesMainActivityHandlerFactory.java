/*
 * Supplies a MainActivityHandler to Dagger from MainActivityModule, which needs no arguments for
 * it. Each get() asks the module again, and a null result becomes a NullPointerException.
 */
package com.vallaza.browser.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesMainActivityHandlerFactory implements Factory<MainActivityHandler> {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesMainActivityHandlerFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivityHandler get() {
    // No caching happens here, so whether every caller shares one handler depends on the module.
    return Preconditions.checkNotNull(
        module.providesMainActivityHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivityHandler> create(MainActivityModule module) {
    return new MainActivityModule_ProvidesMainActivityHandlerFactory(module);
  }

  /** Proxies {@link MainActivityModule#providesMainActivityHandler()}. */
  public static MainActivityHandler proxyProvidesMainActivityHandler(MainActivityModule instance) {
    // Skips the null check that get() applies, so a null from the module passes straight through.
    return instance.providesMainActivityHandler();
  }
}
