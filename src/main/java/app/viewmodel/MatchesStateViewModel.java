package app.viewmodel;

import app.screens.main.listeners.ScreenDataHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

/**
 * Matches screen state. Only dataHolder is set here. The rest starts as an empty query, position
 * 0, first load and no loading or error.
 */
public class MatchesStateViewModel extends x.s.x0 {
    public String query = "";
    public int position = 0;
    public ScreenDataHolder dataHolder;

    public MatchesStateViewModel(ScreenDataHolder repository) {
        this.dataHolder = repository;
    }

    public boolean isFirstLoad = true;

    public boolean isLoading = false;
    public boolean isError = false;


    public MatchesFragment fragment;

}
