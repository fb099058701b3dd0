/*
 * Keeps a match timeline screen's state, including fetched entries, the adapter, the match info
 * and the connection objects, and loads the timeline for a match from the server. getTimeline
 * builds a new holder from the preferences and stores it on the repository. It then sends the
 * request with the token and the fixed value 1, and returns the same holder that TimelineCallback
 * was given.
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

import p.h0;
import p.m0;
import p.y0;

import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.TimelineCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchDetails.timeline.TimelineAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchDetails.timeline.TimelineRepository;

public class TimelineViewModel extends i0 {
    public int retryCount = 0;
    public boolean isForeground = true, socetOpened = false, refreshTimeline = false;
    public List<TimelineObject> timeline_arrylist = new ArrayList<>();
    public boolean dataHasFetched = false, bottomAndTopSet = false;
    public MatchObject matchInfoObject;
    public h0 client;
    public m0 request;
    public y0 ws;
    public String itemId;
    public TimelineAdapter timelineAdapter;
    public TimelineRepository repository;

    public TimelineViewModel(TimelineRepository repository) {
        this.repository = repository;

    }

    /**
     * Returns the saved SocketLink value, or an empty string when none was ever stored.
     */
    public String getSocketLink() {
        return repository.appPreferences.preferences.getString("SocketLink", "");
    }


    /**
     * matchId goes to the service as given; each call replaces timelineLiveData on the repository,
     * while earlier holders still get their own response.
     */
    public LiveData<s1<ResultModelList<List<TimelineObject>>>> getTimeline(int matchId, n_2 owner) {
        TimelineRepository repository = this.repository;
        w liveData = repository.timelineLiveData = a.L(repository.appPreferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.getTimeline(apiDataSource.tokenStore.getToken(), 1, matchId).V(new TimelineCallback(apiDataSource, liveData));
        repository.timelineLiveData.l(owner);
        return repository.timelineLiveData;
    }



}
