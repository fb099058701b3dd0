package app.viewmodel;

import app.firebase.AppPreferences;
import app.setting.listeners.PreferenceHolder;

public class NotificationViewModel extends androidx.lifecycle.ViewModel {
    public boolean notificationEnabled;
    public String token;
    public boolean loading = false;
    public PreferenceHolder repository;
    // Settings opened on the first run (ads hidden), and whether a setting changed on this visit.
    public boolean firstTime;
    public boolean changed;

    public NotificationViewModel(PreferenceHolder repository) {
        this.repository = repository;
    }

    /**
     * Writes the choice under the key notificationEnable. The notificationEnabled field is not
     * changed by this call.
     */
    public void setNotificationEnabled(boolean enable) {
        AppPreferences preferences = repository.preferences;
        preferences.editor.putBoolean("notificationEnable", enable);
        preferences.editor.commit();
    }
}
