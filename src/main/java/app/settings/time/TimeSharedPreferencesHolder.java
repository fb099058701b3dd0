/*
 * Holds one AppPreferences reference in a public mutable field, with no null check.
 */
package app.settings.time;

import app.firebase.AppPreferences;

public class TimeSharedPreferencesHolder {
    public AppPreferences prefsHelper;

    public TimeSharedPreferencesHolder(AppPreferences prefsHelper) {
        this.prefsHelper = prefsHelper;
    }
}
