/*
 * Wraps one AppPreferences reference in a public field set by the constructor.
 */
package app.setting.nightmode;

import app.firebase.AppPreferences;

public class NightModePreferenceHolder {
    public AppPreferences prefs;

    public NightModePreferenceHolder(AppPreferences prefs) {
        this.prefs = prefs;
    }
}
