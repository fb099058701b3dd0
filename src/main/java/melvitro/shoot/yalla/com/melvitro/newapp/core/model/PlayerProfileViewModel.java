/*
 * Keeps player profile state and fetches one player's information through PlayerProfileRepository.
 * getPlayerInfo stores the result of a.L in the repository's playerInfoData, issues the
 * getPlayerInfo API call for playerId with a PlayerInfoCallback holding that object, passes owner
 * to playerInfoData.l and returns playerInfoData as LiveData of s1 wrapping a ResultModelList.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;

import f.b.c.a.a;

import java.io.PrintStream;
import java.util.List;

import s.s1;

import sports.scores.mobile.android.app.main.data.remote.ApiDataSource;
import sports.scores.mobile.android.app.main.data.remote.PlayerInfoCallback;
import sports.scores.mobile.android.app.main.ui.players.profile.PlayerProfileRepository;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public class PlayerProfileViewModel extends i0 {


    public PlayerProfileRepository repository;

    public PlayerProfileViewModel(PlayerProfileRepository repository) {
        this.repository = repository;
    }

    public int retryCount = 0;

    public MatchesFragment matchesFragment;

    public OrderPlayersDetailsObject orderPlayersDetailsObject ;
    public boolean tabsSets = false;
    /**
     * Starts at 2 rather than 0; nothing in this class changes it.
     */
    public int playerOrderIndex = 2;
    public String transitionName ;


    public LiveData<s1<ResultModelList<List<OrderPlayersDetailsObject>>>> getPlayerInfo
            (int playerId, n_2 owner) {
        PlayerProfileRepository repository = this.repository;
        w liveData = repository.playerInfoData = a.L(repository.preferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        // The callback receives the local liveData, so a later call that replaces playerInfoData
        // does not redirect this request's result.
        apiDataSource.apiService.getPlayerInfo(apiDataSource.apiConfig.getApiKey(), 1, playerId).V(new PlayerInfoCallback(apiDataSource, liveData));
        repository.playerInfoData.l(owner);
        return repository.playerInfoData;
    }

}
