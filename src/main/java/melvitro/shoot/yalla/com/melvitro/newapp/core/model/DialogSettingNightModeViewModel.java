/*
 * Reads and writes the night mode schedule in preferences. The start and end values are ints under
 * SettingNightModeFrom and SettingNightModeTo, and the matching display strings are under the keys
 * ending in Text. Each setter calls commit right after the put. The getters fall back to 0 or an
 * empty string when nothing is stored.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.ViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.settings.nightmode.NightModeSettingRepository;

public class DialogSettingNightModeViewModel extends ViewModel {
    /**
     * Both start at 0, and no method here reads or writes them; saving to preferences goes only
     * through the setters.
     */
    public int selectedTimeFrom = 0;
    public int selectedTimeTo = 0;



    public NightModeSettingRepository repository;



    public DialogSettingNightModeViewModel(NightModeSettingRepository repository) {
        // Update our state
        this.repository = repository;
    }

    /**
     * Stores type as the end value, read back by getSettingNightModeTo, which returns 0 if this
     * was never called.
     */
    public void setSettingNightModeTo( int  type) {
        AppPreferences preferences = repository.preferences;
        preferences.editor.putInt("SettingNightModeTo", type);
        preferences.editor.commit();

    }
    public void setSettingNightModeFrom( int  type) {
        AppPreferences preferences = repository.preferences;
        preferences.editor.putInt("SettingNightModeFrom", type);
        preferences.editor.commit();

    }
    public int getSettingNightModeFrom() {

        return repository.preferences.sharedPreferences.getInt("SettingNightModeFrom", 0);
    }    public int getSettingNightModeTo() {

        return repository.preferences.sharedPreferences.getInt("SettingNightModeTo", 0);
    }
    public String getSettingNightModeFromText() {

        return repository.preferences.sharedPreferences.getString("SettingNightModeFromText", "");
    }    public String getSettingNightModeToText() {

        return repository.preferences.sharedPreferences.getString("SettingNightModeToText", "");
    }
    public void setSettingNightModeFromText(String settingNightModeFromText) {
        AppPreferences preferences = repository.preferences;
        preferences.editor.putString("SettingNightModeFromText", settingNightModeFromText);
        preferences.editor.commit();
    }    public void setSettingNightModeToText(String settingNightModeFromText) {
        AppPreferences preferences = repository.preferences;
        preferences.editor.putString("SettingNightModeToText", settingNightModeFromText);
        preferences.editor.commit();
    }


}
