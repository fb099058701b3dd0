/*
 * Decides whether the app should render dark and applies a choice to AppCompat's global night
 * mode. A manually set preference wins over the system's uiMode, and setDarkMode stores the choice
 * under "DarkModeEnable" before switching the AppCompat default mode, so the stored flag and the
 * active mode change together.
 */
package app.content;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import app.firebase.AppPreferences;

public class DarkModeHelper {
    public Context context;
    public AppPreferences prefs;

    public DarkModeHelper(Context context, AppPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public boolean isDarkModeEnabled() {
        boolean is_darkmode_new = false;
        // With no manual override, the night bits of the current configuration decide;
        // UI_MODE_NIGHT_UNDEFINED matches neither case and leaves the result false.
        if (prefs.isDarkModeChangedManually()) {
            is_darkmode_new = prefs.isDarkModeEnabled();
        } else {
            switch (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    is_darkmode_new = true;
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    break;
            }
        }
        return is_darkmode_new;
    }

    public void setDarkMode(boolean enabled, boolean followSystem) {
        if (followSystem) {
            // The stored flag comes from isDarkModeEnabled, which still returns the manual value
            // while the manual-change preference is set.
            prefs.editor.putBoolean("DarkModeEnable", isDarkModeEnabled());
            prefs.editor.commit();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            prefs.editor.putBoolean("DarkModeEnable", enabled);
            prefs.editor.commit();
            if (enabled) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }
}
