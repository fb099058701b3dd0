/*
 * Holds the team repository, app preferences and Firebase helper given at construction, three
 * string LiveData holders for a title, subtitle and status, and a shared paging configuration.
 */
package app.favorite.teams.ui;

import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;

import androidx.lifecycle.MutableLiveData;

public class TeamProfileViewModel {

    public TeamRepository repository;
    public AppPreferences settings;
    public FirebaseHelper dataSource;
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public MutableLiveData<String> subtitleLiveData = new MutableLiveData<>();
    public MutableLiveData<String> statusLiveData = new MutableLiveData<>();
    /**
     * Pages hold 10 items and the next page is fetched when 10 items from an edge. The first load
     * asks for 30 (10 * 3). Placeholders are on, so unloaded rows still count toward the list
     * size, and the Integer.MAX_VALUE maximum means no pages are dropped.
     */
    public androidx.paging.PagedList.Config config = new androidx.paging.PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setEnablePlaceholders(true).setInitialLoadSizeHint(10 * 3).setMaxSize(Integer.MAX_VALUE).build();

    public TeamProfileViewModel(
            TeamRepository repository,
            AppPreferences settings,
            FirebaseHelper firebaseSource
    ) {
        this.repository = repository;
        this.settings = settings;
        this.dataSource = firebaseSource;
    }
}
