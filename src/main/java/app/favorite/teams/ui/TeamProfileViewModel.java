package app.favorite.teams.ui;

import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;

import x.s.i0_2;

/**
 * Holds the repository, settings and data source, plus three string holders and an executor.
 */
public class TeamProfileViewModel {

    public TeamRepository repository;
    public AppPreferences settings;
    public FirebaseHelper dataSource;
    public i0_2<String> titleLiveData = new i0_2<>();
    public i0_2<String> subtitleLiveData = new i0_2<>();
    public i0_2<String> statusLiveData = new i0_2<>();
    public x.x.q executor = new x.x.q(10, 10, true, 10 * 3, Integer.MAX_VALUE);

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
