/*
 * Holds state for a full-screen video screen as an Android ViewModel: an image URL, a video URL,
 * an orientation code and currentSecond, which starts at 6. Through the VideoViewModel it was
 * built with, it reaches a preferences object to read and reset an int kept under the key
 * resetVideoAdsTime.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import app.firebase.AppPreferences;
import app.video.fullscreen.VideoViewModel;

import androidx.lifecycle.ViewModel;

public class VideoFullScreenModel extends ViewModel {

    public VideoViewModel repository;

    public String imageUrl;
    public String url;
    public int orientation;
    public int currentSecond = 6;


    public VideoFullScreenModel(VideoViewModel repository) {
        this.repository = repository;
    }

    /**
     * Goes through repository.repository to the preferences and reads the int stored under
     * resetVideoAdsTime, passing 0 as the fallback; right after resetVideoAdsTimes it returns 0.
     */
    public int getVideoAdsTimes() {
        return repository.repository.prefs.getInt("resetVideoAdsTime", 0);
    }

    /**
     * Writes 0 under the same key that getVideoAdsTimes reads and commits it, so the stored value
     * is replaced rather than removed.
     */
    public void resetVideoAdsTimes() {
        AppPreferences preferences = repository.repository;
        preferences.editor.putInt("resetVideoAdsTime", 0);
        preferences.editor.commit();
    }




}
