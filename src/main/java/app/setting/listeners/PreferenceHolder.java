/*
 * Wraps one AppPreferences reference in a public field set by the constructor.
 */
package app.setting.listeners;

import app.firebase.AppPreferences;

public class PreferenceHolder {
    public AppPreferences preferences;

    public PreferenceHolder(AppPreferences prefs) {
        this.preferences = prefs;
    }
}
