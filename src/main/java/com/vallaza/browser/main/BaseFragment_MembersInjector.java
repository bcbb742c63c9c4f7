/*
 * Fills the injectable fields of a BaseFragment from seven providers, which are held from
 * construction and queried once each per injectMembers call. Whether a field gets a new object or
 * a shared one depends on how its provider is bound, not on this class. The handler is written
 * through a FragmentWithBus view of the instance, while every other field is set on the
 * BaseFragment directly.
 */
package com.vallaza.browser.main;

import acr.browser.lightning.database.HistoryDatabase;
import acr.browser.lightning.preference.PreferenceManager;

import com.vallaza.browser.telemetry.Telemetry;
import com.vallaza.browser.telemetry.Timings;
import com.vallaza.jsengine.Engine;
import com.vallaza.nove.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<Timings> timingsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HistoryDatabase> historyDatabaseProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<MainActivityHandler> handlerProvider;

  public BaseFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<Timings> timingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HistoryDatabase> historyDatabaseProvider,
      Provider<Engine> engineProvider,
      Provider<MainActivityHandler> handlerProvider) {
    this.busProvider = busProvider;
    this.telemetryProvider = telemetryProvider;
    this.timingsProvider = timingsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.historyDatabaseProvider = historyDatabaseProvider;
    this.engineProvider = engineProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Only wraps the constructor; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<Bus> busProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<Timings> timingsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HistoryDatabase> historyDatabaseProvider,
      Provider<Engine> engineProvider,
      Provider<MainActivityHandler> handlerProvider) {
    return new BaseFragment_MembersInjector(
        busProvider,
        telemetryProvider,
        timingsProvider,
        preferenceManagerProvider,
        historyDatabaseProvider,
        engineProvider,
        handlerProvider);
  }

  /**
   * Each call overwrites all seven fields, so injecting the same fragment twice replaces the
   * earlier values with fresh provider results.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    // Failing before any field is touched means a null target never leaves a fragment
    // half-injected. The message also names the cause instead of a bare NullPointerException on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment runs in a fixed order. If a provider throws partway, the fields already set keep
    // their new values and the rest keep their old ones.
    instance.bus = busProvider.get();
    instance.telemetry = telemetryProvider.get();
    instance.timings = timingsProvider.get();
    instance.preferenceManager = preferenceManagerProvider.get();
    instance.historyDatabase = historyDatabaseProvider.get();
    instance.engine = engineProvider.get();
    ((FragmentWithBus) instance).handler = handlerProvider.get();
  }
}
