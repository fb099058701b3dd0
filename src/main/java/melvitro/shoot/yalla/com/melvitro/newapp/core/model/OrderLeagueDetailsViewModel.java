/*
 * Keeps a league standings screen's state and starts standings requests through
 * OrderLeagueRepository. getDepStandings overwrites the repository's standingsData with the result
 * of a.L, issues the getDepStandings API call with a DepStandingsCallback, hands lifecycleOwner to
 * standingsData.l and returns standingsData. Each callback holds the object made for its own call,
 * so a later request never redirects an earlier one's result, but only the newest object stays
 * reachable through the repository.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;

import f.b.c.a.a;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import sports.scores.mobile.android.app.main.data.remote.ApiDataSource;
import sports.scores.mobile.android.app.main.data.remote.DepStandingsCallback;
import sports.scores.mobile.android.app.main.ui.leagues.standings.DepsAdapter;
import sports.scores.mobile.android.app.main.ui.leagues.standings.OrderLeagueRepository;
import sports.scores.mobile.android.app.main.ui.players.profile.spinner.SpinnerDepAdapter;

public class OrderLeagueDetailsViewModel extends i0 {


    public OrderLeagueRepository repository;

    public OrderLeagueDetailsViewModel(OrderLeagueRepository repository) {
        this.repository = repository;
    }

    public String depId ;
    public boolean fromOrderActivity ;
    public int teamId_1;
    public int teamId_2;

    public boolean fromMatchProfile ;

    /**
     * Starts true here, while the players details view model starts its flag false.
     */
    public boolean dataHasFetched=true;

    public List<OrderLeagueDetailsObject> dataArray = new ArrayList<>();

    public int retryCount=0;

    public boolean isForeground=true;
    public DepsAdapter depsadapter;


    public SpinnerDepAdapter spinnerDepAdapter ;

    public String selectedDepId ;

    public List<LeagueRoomObject> depsList ;

    public boolean displayDepsList  ;


    public LiveData<List<OrderLeagueDetailsObject>> getDepStandings(String depId, n_2 lifecycleOwner) {
        OrderLeagueRepository repository = this.repository;
        // a fresh LiveData per request; the callback delivers the standings into it
        w liveData = repository.standingsData = a.L(repository.preferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        // The API key comes from apiConfig, and the second argument is the constant 1, as in the
        // other API calls of this package.
        apiDataSource.apiService.getDepStandings(apiDataSource.apiConfig.getApiKey(), 1, depId).V(new DepStandingsCallback(apiDataSource, liveData));
        // This runs after the request is issued, on the same object already handed to the
        // callback.
        repository.standingsData.l(lifecycleOwner);
        return repository.standingsData;
    }

}
