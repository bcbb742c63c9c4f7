/*
 * Robolectric tests of the activity wiring: injection and bus delivery into the first tab, the
 * injector's null and type checks, and WebView history carried from one activity to the next
 * through the persister.
 */
package com.vallaza.browser.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.vallaza.browser.R;
import com.vallaza.browser.utils.WebViewPersister;
import com.vallaza.nove.Bus;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void startShowsAnInjectedTabThatHearsTheBus() {
    // setup drives the activity through start, so the tab is attached and registered on the bus.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabFragment tab = (TabFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(tab.isVisible());
    assertSame(activity.bus, tab.bus);
    for (Object field : new Object[] {tab.telemetry, tab.timings, tab.preferenceManager, tab.historyDatabase,
        tab.engine}) {
      assertNotNull(field);
    }
    assertSame(Looper.getMainLooper(), tab.handler.getLooper());
    // Delivery of this event shows that the tab registered with the bus in onStart.
    activity.bus.post(new Messages.UpdateTitle("Hello"));
    assertEquals("Hello", activity.getTitle());
  }

  @Test
  public void injectorRules() {
    // Fails the test if the injector queries any provider, which proves the null check comes
    // first.
    Provider<Bus> asked = () -> {
      throw new AssertionError("provider asked");
    };
    assertThrows(NullPointerException.class,
        () -> new BaseFragment_MembersInjector(asked, null, null, null, null, null, null).injectMembers(null));

    BaseFragment plain = new BaseFragment();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The cast fails partway, yet engine is already set, so fields are assigned one at a time
    // before the failure.
    assertThrows(ClassCastException.class, () -> activity.injector.injectMembers(plain));
    assertNotNull(plain.engine);
  }

  @Test
  public void tabHistoryOutlivesTheActivity() {
    ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
    ShadowWebView visited = shadowOf((WebView) first.get().findViewById(R.id.web_view));
    visited.pushEntryToHistory("http://a/");
    visited.pushEntryToHistory("http://b/");
    // Pausing the first activity saves its tab's state under id 0, which the second activity's
    // first tab then restores.
    first.pause();
    WebView webView = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.web_view);
    assertEquals("http://b/", shadowOf(webView).getLastLoadedUrl());
    assertTrue(webView.canGoBack());
    // No file was saved for this id, so restore reports false.
    assertFalse(new WebViewPersister(context).restore("none", new WebView(context)));
  }
}
