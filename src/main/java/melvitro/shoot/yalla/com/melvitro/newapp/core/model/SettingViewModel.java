/*
 * Reads and writes the settings screen's preferences through the repository's AppPreferences. Each
 * setter puts one key on the editor and commits straight away, so values are saved one call at a
 * time. Getters either delegate to an AppPreferences method or read a key directly, and the direct
 * reads return false when the key was never written. Getters hold no copy of their own, so each
 * call reads the preferences again.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import d.q.i0;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.settings.SettingRepository;

public class SettingViewModel extends i0 {

    public boolean firstTime;
    public String timezone;
    public SettingRepository repository;


    public SettingViewModel(SettingRepository repository) {
        this.repository = repository;
    }

    public boolean getDarkModeEnable() {
        return repository.appPreferences.getDarkModeEnable();
    }

    /**
     * Stored under the key DarkModeDialogNumber3; any code reading this value must use that exact
     * key.
     */
    public void setDarkModeDialogNumber(int dialogNumber) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putInt("DarkModeDialogNumber3", dialogNumber);
        appPreferences.editor.commit();
    }

    public void setUserChangedDarkModeManually(boolean userChangedDarkModeManually) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putBoolean("UserChangedDarkModeManually", userChangedDarkModeManually);
        appPreferences.editor.commit();
    }

    public boolean getUserChangedDarkModeManually() {
        return repository.appPreferences.getUserChangedDarkModeManually();
    }
    /**
     * Read directly with a default of false, so a setting that was never saved counts as off; the
     * setter below writes the same key.
     */
    public boolean getNotificationMuteNightMode() {
        return repository.appPreferences.preferences.getBoolean("notificationMuteNightMode", false);
    }

    public void setNotificationMuteNightMode(boolean notificationEnable) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putBoolean("notificationMuteNightMode", notificationEnable);
        appPreferences.editor.commit();
    }
    public boolean getNotificationEnable() {
        return repository.appPreferences.getNotificationEnable();
    }

    public void setNotificationEnable(boolean notificationEnable) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putBoolean("notificationEnable", notificationEnable);
        appPreferences.editor.commit();
    }
    /**
     * Also defaults to false when never saved; setMatchRemindEnable writes the same
     * matchRemindEnable key.
     */
    public boolean getMatchRemindEnable() { return repository.appPreferences.preferences.getBoolean("matchRemindEnable", false); }

    public void setMatchRemindEnable(boolean matchRemindEnable) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putBoolean("matchRemindEnable", matchRemindEnable);
        appPreferences.editor.commit();
    }

    public boolean getNotificationMute() {
        return repository.appPreferences.getNotificationMute();
    }

    public void setNotificationMute(boolean enable) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putBoolean("notificationMute", enable);
        appPreferences.editor.commit();
    }

    public boolean getNotificationMuteNews() {
        return repository.appPreferences.getNotificationMuteNews();
    }

    public void setNotificationMuteNews(boolean enable) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putBoolean("notificationMuteNews", enable);
        appPreferences.editor.commit();
    }

    public String getNotificationMatchesSound() {
        return repository.appPreferences.getNotificationMatchesSound();
    }

    /**
     * The value goes under the key notificationSound, which is not named after the method, while
     * the getter above goes through AppPreferences instead of naming a key here.
     */
    public void setNotificationMatchesSound(String enable) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putString("notificationSound", enable);
        appPreferences.editor.commit();
    }

    public String getNotificationSoundNews() {
        return repository.appPreferences.getNotificationSoundNews();
    }

    public void setNotificationSoundNews(String enable) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putString("notificationSoundNews", enable);
        appPreferences.editor.commit();
    }

    /**
     * Written under the key setOpenSubFragment; this class has no getter for it.
     */
    public void setOpenSubFragment(boolean enable) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putBoolean("setOpenSubFragment", enable);
        appPreferences.editor.commit();
    }






    /**
     * Delegates to AppPreferences, and the offset comes back as a float.
     */
    public float getTimeZone() {
        return repository.appPreferences.getTimeZone();
    }


}
