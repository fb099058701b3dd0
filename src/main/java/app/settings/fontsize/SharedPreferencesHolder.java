package app.settings.fontsize;

import h0.t.c.m;

import app.firebase.AppPreferences;

/**
 * Holds one AppPreferences instance, fixed at construction because the field is final.
 */
public final class SharedPreferencesHolder {
    public final AppPreferences sharedPreferencesHelper;

    public SharedPreferencesHolder(AppPreferences sharedPreferencesHelper) {
        m.e(sharedPreferencesHelper, "sharedPreferencesHelper");
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

}
