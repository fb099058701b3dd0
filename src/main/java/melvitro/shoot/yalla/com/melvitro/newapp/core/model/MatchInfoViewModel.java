/*
 * Gives a match-info screen its channel listings, whether a league is followed, and the stored
 * time-zone offset, all reached through the injected MatchInfoRepository. getChannelData puts a
 * new holder into repository.channelData on each call, so the repository only ever points at the
 * newest request's holder.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;

import java.util.List;

import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ChannelCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.profile.info.MatchInfoRepository;

public class MatchInfoViewModel extends i0 {

    public MatchInfoViewModel(MatchInfoRepository mRepository) {
        this.repository = mRepository;
    }

    /**
     * The same new holder is stored on the repository, handed to ChannelCallback and returned, so
     * this request's result reaches what the caller gets. The request sends the session token, the
     * constant 1 and matchId.
     */
    public LiveData<s1<ResultModelList<List<ChannelObject>>>> getChannelData(int matchId, n_2 lifecycleOwner) {
        MatchInfoRepository repository = this.repository;
        w<s1<ResultModelList<List<ChannelObject>>>> channelData = repository.channelData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        dataSource.apiService.getChannels(dataSource.session.getToken(), 1, matchId)
                .V(new ChannelCallback(dataSource, channelData));
        repository.channelData.l(lifecycleOwner);
        return repository.channelData;
    }

    private MatchInfoRepository repository;

    public boolean isFollowLeague(LeagueNotFollowingObject leagueCompetition) {
        return repository.favorites.isLeagueFollowed(leagueCompetition);
    }

    public MatchObject matchInfoObject;

    public float getTimeZone() {
        return repository.preferences.getTimeZone();
    }
}
