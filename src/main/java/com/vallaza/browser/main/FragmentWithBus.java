/*
 * Keeps the fragment registered on the bus only between onStart and onStop, so events posted while
 * it is stopped never reach it.
 */
package com.vallaza.browser.main;

public class FragmentWithBus extends BaseFragment {
    MainActivityHandler handler;

    @Override
    public void onStart() {
        super.onStart();
        bus.register(this);
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }
}
