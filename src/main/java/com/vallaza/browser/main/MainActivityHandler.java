/*
 * Handler whose messages and posted work run on the given activity's main looper.
 */
package com.vallaza.browser.main;

import android.os.Handler;

public class MainActivityHandler extends Handler {

    public MainActivityHandler(MainActivity activity) {
        super(activity.getMainLooper());
    }
}
