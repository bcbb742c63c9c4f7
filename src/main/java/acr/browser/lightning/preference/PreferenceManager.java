/*
 * Reads and writes boolean settings in a private preferences file. Ad blocking and tracker
 * protection default to on, and per-key notification subscriptions default to off.
 */
package acr.browser.lightning.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private final SharedPreferences preferences;

    public PreferenceManager(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public void setAdBlockEnabled(boolean enabled) {
        put("adBlock", enabled);
    }

    public boolean getAdBlockEnabled() {
        return preferences.getBoolean("adBlock", true);
    }

    public void setAttrackEnabled(boolean enabled) {
        put("attrack", enabled);
    }

    public boolean getAttrackEnabled() {
        return preferences.getBoolean("attrack", true);
    }

    /**
     * The subscribed_ prefix keeps each subscription key apart from the adBlock and attrack flags.
     */
    public void setSubscribed(String key, boolean subscribed) {
        put("subscribed_" + key, subscribed);
    }

    public boolean isSubscribed(String key) {
        return preferences.getBoolean("subscribed_" + key, false);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * right after a set sees the new value.
     */
    private void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
