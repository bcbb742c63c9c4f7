/*
 * Supplies a WebViewPersister to Dagger by asking AppModule to build one from the Context that the
 * context provider returns at each get() call.
 */
package com.vallaza.browser.app;

import android.content.Context;

import com.vallaza.browser.utils.WebViewPersister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWebViewPersisterFactory implements Factory<WebViewPersister> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWebViewPersisterFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewPersister get() {
    // Nothing is cached here, so each get() asks the module again and any reuse must come from the
    // module or the provider. checkNotNull throws a NullPointerException with this message when
    // the module returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideWebViewPersister(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewPersister> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideWebViewPersisterFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideWebViewPersister(Context)}. */
  public static WebViewPersister proxyProvideWebViewPersister(AppModule instance, Context context) {
    // Unlike get(), this path has no null check, so a null from the module is returned as is.
    return instance.provideWebViewPersister(context);
  }
}
