/*
 * Holds main-screen state in public fields and exposes the user's profile and one-time UI flags
 * kept in the repository's AppPreferences. The getters read SharedPreferences with fixed defaults.
 * The setters either write through the shared editor and commit synchronously, or delegate to an
 * AppPreferences method. deleteTempImages delegates to the repository's images helper.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.ViewModel;

import app.data.source.AppPreferences;
import app.screens.main.MainRepository;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public class MainViewModel extends ViewModel {
    /**
     * The fields below are set and read by the main screen; no method here uses them.
     */
    public String currentDate = "";
    public int lastFragmentsSize = 0;
    public MainRepository repository;
    public boolean userShareElementTransaction = false;
    public boolean shouldExecuteOnResume;
    public MatchesFragment matchesFragment;
    public boolean canOpenSubFragment = true;

    public MainViewModel(MainRepository repository) {
        this.repository = repository;
    }

    public void deleteTempImages() {
        repository.imagesHelper.deleteTempImages();
    }

    public int getUserId() {
        return repository.appPreferences.getUserId();
    }

    public String getUserName() {
        return repository.appPreferences.getUserName();
    }

    public String getUserPhoto() {
        return repository.appPreferences.getUserPhoto();
    }

    public boolean getFirstTime() {
        // Because the default is true, a fresh install counts as a first run until
        // setFirstTimeFalse stores false.
        return repository.appPreferences.sharedPreferences.getBoolean("firstTime14", true);
    }

    public void setFirstTimeFalse() {
        AppPreferences preferences = repository.appPreferences;
        preferences.editor.putBoolean("firstTime14", false);
        preferences.editor.commit();
    }

    public boolean getFirstTimeForWorldCup() {
        return repository.appPreferences.sharedPreferences.getBoolean("firstTimeworldcup", true);
    }

    public void setFirstTimeForWorldCup() {
        AppPreferences preferences = repository.appPreferences;
        preferences.editor.putBoolean("firstTimeworldcup", false);
        preferences.editor.commit();
    }

    public int getDarkModeDialogNumber() {
        // Returns 0 until a number is stored; callers decide how the stored value changes.
        return repository.appPreferences.sharedPreferences.getInt("DarkModeDialogNumber3", 0);
    }

    public void setDarkModeDialogNumber(int darkModeDialogNumber) {
       AppPreferences preferences = repository.appPreferences;
       preferences.editor.putInt("DarkModeDialogNumber3", darkModeDialogNumber);
       preferences.editor.commit();
    }


    public String getNotificationToken() {
        return repository.appPreferences.getNotificationToken();
    }

    /**
     * Reads the same value as getNotificationToken.
     */
    public String getFCMNotification() {
        return repository.appPreferences.getNotificationToken();
    }

    public boolean getDarkModeEnable() {
        return repository.appPreferences.getDarkModeEnable();
    }

    public void signOut(){
        repository.appPreferences.signOut();
    }

    public boolean isShouldDisplaySettingTutorial(){
        // Reads the key directly with a default of false, while the setter goes through
        // AppPreferences.setShouldDisplaySettingTutorial.
        return repository.appPreferences.sharedPreferences.getBoolean("ShouldDisplaySettingTutorial", false);
    }

    public void setShouldDisplaySettingTutorial(boolean shouldDisplaySettingTutorial){
        repository.appPreferences.setShouldDisplaySettingTutorial(shouldDisplaySettingTutorial);
    }


    public boolean isOpenSubFragment() {
        // This persisted flag is separate from the in-memory canOpenSubFragment field, and it
        // keeps its value across process restarts.
        return repository.appPreferences.sharedPreferences.getBoolean("setOpenSubFragment", false);
    }

    public void setOpenSubFragment(boolean toValue) {
        AppPreferences preferences = repository.appPreferences;
        preferences.editor.putBoolean("setOpenSubFragment", toValue);
        preferences.editor.commit();
    }
}
