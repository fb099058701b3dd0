/*
 * Holds the league-ordering screen's state and connects it to an OrderLeagueRepository. The two
 * fetch methods each put a new LiveData into the repository, start an asynchronous API request
 * whose callback fills that LiveData, and return it. The user's chosen league order is stored in
 * the repository's AppPreferences as JSON under "LeaguesOrders". The flag that controls whether
 * the ordering note is shown is stored there too.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.source.ApiDataSource;
import app.data.source.AppPreferences;
import app.data.source.PlayersCallback;
import app.data.source.StandingsCallback;
import app.screens.leagues.order.DepsAdapter;
import app.screens.leagues.order.OrderLeagueRepository;
import app.util.LiveDataUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeagueOrderViewModel extends ViewModel {
    /**
     * retryCount, orderType, allDeps and depsadapter are only held here for the screen to set and
     * read; no method of this class uses them.
     */
    public int retryCount = 0;
    public int orderType;
    public List<OrderLeagueObject> allDeps = new ArrayList<>();
    public DepsAdapter depsadapter;
    public OrderLeagueRepository orderLeagueRepository;

    public LeagueOrderViewModel(OrderLeagueRepository orderLeagueRepository) {
        this.orderLeagueRepository = orderLeagueRepository;
    }

    public LiveData<List<OrderLeagueObject>> getDepsWithStandings(LifecycleOwner lifecycleOwner) {
        OrderLeagueRepository repository = this.orderLeagueRepository;
        // Each call replaces the repository's depsWithStandings with a new LiveData, and this
        // request's result goes only to the new one.
        MutableLiveData<List<OrderLeagueObject>> liveData = repository.depsWithStandings = LiveDataUtils.createLiveData(repository.appPreferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        // The request is enqueued, not executed, so StandingsCallback fills liveData later and the
        // returned object may not hold the result yet.
        apiDataSource.apiService.getDepsWithStandings(apiDataSource.apiSettings.getKey(), 1).enqueue(new StandingsCallback(apiDataSource, liveData));
        repository.depsWithStandings.removeObservers(lifecycleOwner);
        return repository.depsWithStandings;
    }

    public LiveData<List<OrderLeagueObject>> getDepsWithPlayers(LifecycleOwner lifecycleOwner) {
        OrderLeagueRepository repository = this.orderLeagueRepository;
        MutableLiveData<List<OrderLeagueObject>> liveData = repository.depsWithPlayers = LiveDataUtils.createLiveData(repository.appPreferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        // Same flow as getDepsWithStandings, but it uses the players endpoint and PlayersCallback
        // and stores the result in depsWithPlayers.
        apiDataSource.apiService.getDepsWithPlayers(apiDataSource.apiSettings.getKey(), 1).enqueue(new PlayersCallback(apiDataSource, liveData));
        repository.depsWithPlayers.removeObservers(lifecycleOwner);
        return repository.depsWithPlayers;
    }

    public void setLeaguesOrders(List<OrderLeagueObject> list) {
        AppPreferences preferences = orderLeagueRepository.appPreferences;
        // Each league's position in the list is stored as its order.
        HashMap<Integer, Integer> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            // Null entries are skipped but still use up an index, so stored positions equal list
            // indexes: for [A, null, B] the map is {A:0, B:2}. If a league id appears twice, the
            // later index overwrites the earlier one.
            if (list.get(i) != null) {
                map.put(list.get(i).getLeague_id(), i);
            }
        }
        // Gson writes the map as a JSON object with the ids as string keys, e.g. {"12":0,"7":1}.
        String json = new Gson().toJson(map);
        preferences.editor.putString("LeaguesOrders", json);
        // commit() writes synchronously and returns only after the write has finished.
        preferences.editor.commit();
    }

    public HashMap<Integer, Integer> getLeaguesOrders() {
        return orderLeagueRepository.appPreferences.getLeaguesOrders();
    }

    public void setDisplayOrderLeagueNote(boolean displayOrderLeagueNote) {
        AppPreferences preferences = orderLeagueRepository.appPreferences;
        preferences.editor.putBoolean("displayOrderLeagueNote", displayOrderLeagueNote);
        preferences.editor.commit();
    }

    public boolean displayOrderLeagueNote(){
        // The default is true, so the note is shown until setDisplayOrderLeagueNote(false) has
        // been stored.
        return orderLeagueRepository.appPreferences.sharedPreferences.getBoolean("displayOrderLeagueNote", true);
    }
}
