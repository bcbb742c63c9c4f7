/*
 * Fragment base whose service fields are filled by the hosting MainActivity's injector on attach.
 * They stay null until then, and the host must be a MainActivity.
 */
package com.vallaza.browser.main;

import acr.browser.lightning.database.HistoryDatabase;
import acr.browser.lightning.preference.PreferenceManager;

import android.app.Fragment;
import android.content.Context;

import com.vallaza.browser.telemetry.Telemetry;
import com.vallaza.browser.telemetry.Timings;
import com.vallaza.jsengine.Engine;
import com.vallaza.nove.Bus;

public class BaseFragment extends Fragment {
    Bus bus;
    Telemetry telemetry;
    Timings timings;
    PreferenceManager preferenceManager;
    HistoryDatabase historyDatabase;
    Engine engine;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainActivity) context).injector.injectMembers(this);
    }
}
