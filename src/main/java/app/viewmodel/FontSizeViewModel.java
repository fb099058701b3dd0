/*
 * Reads the stored font scale once at construction into fontScale; getFontScale reads the
 * preference again on each call.
 */
package app.viewmodel;

import app.firebase.AppPreferences;
import app.settings.fontsize.SharedPreferencesHolder;

public final class FontSizeViewModel
extends androidx.lifecycle.ViewModel {
    public final float fontScale;
    public SharedPreferencesHolder repository;
    
    public FontSizeViewModel(final SharedPreferencesHolder repository) {
        super();
        this.repository = repository;
        this.fontScale = this.getFontScale();
    }
    
    public final float getFontScale() {
        final AppPreferences sharedPreferencesHelper = this.repository.sharedPreferencesHelper;
        // Returns 1.0 when the helper has no context or when nothing is stored under appFontValue.
        return sharedPreferencesHelper.context != null ? sharedPreferencesHelper.prefs.getFloat("appFontValue", 1.0F) : 1.0F;
    }
}
