/*
 * Keeps a players details screen's state and starts loading an item's players through
 * OrderPlayersRepository. getItemPlayersDetailed stores the result of a.L in the repository's
 * playersData, gives that same object with itemId and type to apiDataSource.loadItemPlayers, then
 * passes lifecycleOwner to playersData.l and returns playersData. Unlike the league view model,
 * the request itself is left to a data-source method instead of being built here.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;

import f.b.c.a.a;

import java.util.ArrayList;
import java.util.List;

import sports.scores.mobile.android.app.main.ui.players.details.OrderPlayersRepository;
import sports.scores.mobile.android.app.main.ui.players.details.PlayersDepsAdapter;

public class OrderPlayersDetailsViewModel extends i0 {

    public OrderPlayersRepository repository;

    public OrderPlayersDetailsViewModel(OrderPlayersRepository repository) {
        this.repository = repository;
    }

    public String type;


    public boolean dataHasFetched = false;

    public int retryCount = 0;
    public List<OrderPlayersDetailsObject> dataArray = new ArrayList<>();
    public String itemId;
    public String calledFrom;
    public boolean fromOrderActivity;
    public boolean isForeground = true;
    public boolean hideShimmerAfterLoading = true;
    public PlayersDepsAdapter depsadapter;
    public int teamId_1;
    public int teamId_2;


    /**
     * The itemId and type parameters are passed through as given; the same-named fields of this
     * class are neither read nor updated.
     */
    public LiveData<List<OrderPlayersDetailsObject>> getItemPlayersDetailed(String itemId, String type, n_2 lifecycleOwner) {
        OrderPlayersRepository repository = this.repository;
        w liveData = repository.playersData = a.L(repository.preferences);
        repository.apiDataSource.loadItemPlayers(liveData, itemId, type);
        repository.playersData.l(lifecycleOwner);
        return repository.playersData;
    }
}
