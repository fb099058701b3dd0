/*
 * Holds the state of a match profile screen and fetches its match details. getMatchInfo puts a
 * fresh holder into repository.matchInfoData on every call, and the time zone is read from the
 * repository's preferences. The many public fields are read and written directly by outside code:
 * tab positions, notification origin ids, video data, fragment references, retry counts and timer
 * bookkeeping.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;

import java.util.List;

import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.MatchInfoCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.profile.MatchProfileRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class MatchProfileViewModel extends i0 {

    public MatchProfileViewModel(MatchProfileRepository mRepository) {
        this.repository = mRepository;
    }

    public float getTimeZone() {
        return repository.preferences.getTimeZone();
    }

    /**
     * Creates a holder, stores it in repository.matchInfoData and gives the same holder to
     * MatchInfoCallback, so this request's result reaches what is returned. No earlier call is
     * cancelled here, unlike most request methods in MatchesViewModel, so overlapping calls each
     * write to their own holder.
     */
    public LiveData<s1<ResultModelList<List<MatchObject>>>> getMatchInfo(int matchId, n_2 lifecycleOwner) {
        MatchProfileRepository repository = this.repository;
        w<s1<ResultModelList<List<MatchObject>>>> matchInfoData = repository.matchInfoData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        dataSource.apiService.getMatchInfo(dataSource.session.getToken(), 1, matchId)
                .V(new MatchInfoCallback(dataSource, matchInfoData));
        repository.matchInfoData.l(lifecycleOwner);
        return repository.matchInfoData;
    }

    public MatchProfileRepository repository;
    public Runnable timerRunnable;
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates this view model, and that thread must have a looper.
     */
    public final Handler timerHandler = new Handler();
    public int liveId;
    public long lastRun;
    public String videoImage = "";
    public String videoLink = "";
    public boolean showVideo = false, fromNotification, fromReplyNotification;
    public int newsId, commentId;
    public int depId = 0;
    public String transactionName1 = "", transactionName2 = "";
    public boolean restarted = false;
    public boolean tabsSets = false;
    public int retryCount = 0;
    public boolean dataHasFetched = false;
    public boolean currentTimeAutomaticallyUpdated = false;

    /**
     * Default tab positions, from timeline at 0 up to players at 6. These are plain mutable
     * fields, so screen code can renumber them at runtime.
     */
    public int number_timeline = 0, number_details = 1, number_videos = 2, number_news = 3,
            number_prediction = 4, number_sort = 5, number_players = 6;
    public boolean hasStanding = false, hasPlayers = false;
    public int countPage = 3;

    public MatchInfoFragment matchInfoFragment;
    public TimelineFragment timeLineFragment;
    public MatchVideosFragment videoFragment;
    public NewsParentFragment newsParentFragment;
    public OrderLeagueDetailsFragment sortFragment;
    public OrderPlayersDetailsFragment playersFragment;
    public MatchPredictions2Fragment matchPredictions2Fragment;
    /**
     * Unlike the plain MatchObject field in MatchInfoViewModel, this is a w holder. It starts null
     * and must be assigned before it is used.
     */
    public w<MatchObject> matchInfoObject;
}
