/*
 * Holds the AppPreferences instance for the full-screen video screen and adds no behavior of its
 * own.
 */
package app.video.fullscreen;

import app.firebase.AppPreferences;

public class VideoViewModel {
    public AppPreferences repository;

    public VideoViewModel(AppPreferences sharedPreferences) {
        this.repository = sharedPreferences;
    }
}
