/*
 * Wraps a single AppPreferences instance in a final field; the constructor throws at once if it is
 * given null.
 */
package app.settings.fontsize;

import kotlin.jvm.internal.Intrinsics;

import app.firebase.AppPreferences;

public final class SharedPreferencesHolder {
    public final AppPreferences sharedPreferencesHelper;

    public SharedPreferencesHolder(AppPreferences sharedPreferencesHelper) {
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "sharedPreferencesHelper");
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

}
