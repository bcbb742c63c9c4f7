/*
 * Hosts the browser. onCreate builds one bus and one instance of each shared service, wraps them
 * in the injector that fragments call on attach, and then adds the first tab. Back presses and
 * configuration changes are posted on the bus for the tab to handle.
 */
package com.vallaza.browser.main;

import acr.browser.lightning.database.HistoryDatabase;
import acr.browser.lightning.preference.PreferenceManager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.vallaza.browser.app.AppModule;
import com.vallaza.browser.app.AppModule_ProvideWebViewPersisterFactory;
import com.vallaza.browser.telemetry.Telemetry;
import com.vallaza.browser.telemetry.Timings;
import com.vallaza.browser.utils.WebViewPersister;
import com.vallaza.jsengine.Engine;
import com.vallaza.nove.Bus;

import dagger.MembersInjector;
import dagger.internal.InstanceFactory;

public class MainActivity extends Activity {
    Bus bus;
    MembersInjector<BaseFragment> injector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus = new Bus();
        WebViewPersister persister = AppModule_ProvideWebViewPersisterFactory.create(
                new AppModule(), InstanceFactory.<Context>create(this)).get();
        MainActivityModule module = new MainActivityModule(this, persister);
        // Each InstanceFactory hands back the same object every time, so all injected fragments
        // share these instances. Only the handler comes from a module factory.
        injector = BaseFragment_MembersInjector.create(
                InstanceFactory.create(bus),
                InstanceFactory.create(new Telemetry()),
                InstanceFactory.create(new Timings()),
                InstanceFactory.create(new PreferenceManager(this)),
                InstanceFactory.create(new HistoryDatabase(this)),
                InstanceFactory.create(new Engine()),
                MainActivityModule_ProvidesMainActivityHandlerFactory.create(module));
        // The tab is added after the injector is assigned, so the fragment finds the injector when
        // it attaches.
        MainActivityModule_ProvidesTabsManagerFactory.create(module).get().addNewTab();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling is skipped. The tab decides between
        // going back and finishing the activity.
        bus.post(new Messages.BackPressed());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The Configuration itself is the event, received by TabFragment.onOrientationChanged.
        bus.post(newConfig);
    }
}
