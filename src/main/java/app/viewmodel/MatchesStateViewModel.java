/*
 * Keeps main-screen state in a ViewModel so it outlives configuration changes: the search query,
 * position, load and error flags, the shown MatchesFragment, and fullscreen flags.
 */
package app.viewmodel;

import app.screens.main.listeners.ScreenDataHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public class MatchesStateViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Starts as an empty string rather than null.
     */
    public String query = "";
    public int position = 0;
    public ScreenDataHolder screenData;

    public MatchesStateViewModel(ScreenDataHolder repository) {
        this.screenData = repository;
    }

    /**
     * Starts true, while the loading and error flags start false.
     */
    public boolean isFirstLoad = true;

    public boolean isLoading = false;
    public boolean isError = false;


    public MatchesFragment matchesFragment;
    // The date the main screen shows, dd/MM/yyyy.
    public String currentDate;

    // MainActivity's screen flags.
    public boolean canHandleIntent = true;
    public boolean isVideoFullscreen;
    public boolean isFullscreen;
    public int lastFragmentCount;

}
