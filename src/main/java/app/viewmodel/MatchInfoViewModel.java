package app.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.ResponseHandlerN;
import app.matchprofile.listeners.MatchDataHolder;
import app.network.connectivity.Resource;
import app.lineup.LineupFragment;
import app.matches.statistics.StatisticsFragment;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class MatchInfoViewModel extends x.s.x0 {
    public MatchDataHolder repositoryHolder;
    public LineupFragment infoRepository;
    public boolean isRefreshing = false;
    public OrderLeagueDetailsFragment leagueFragment;
    public OrderPlayersDetailsFragment playerFragment;
    public boolean hasLoaded = false;
    public x.s.i0_2<MatchObject> matchLiveData;
    public MatchInfoFragment matchInfoFragment;
    public MatchPredictions2Fragment predictionsFragment;
    public TimelineFragment timelineFragment;
    public MatchVideosFragment videosFragment;
    public NewsParentFragment newsFragment;

    public int retries = 0;
    public String matchTitle = "";
    public String errorMessage = "";
    public boolean hasMorePages;
    public boolean isScheduled = false;
    public boolean isResumed = false;
    public boolean isPaused  = false;
    public boolean isStarted = false;
    public int maxRetries = 3;
    /**
     * new Handler() binds to the looper of the thread creating this view model and throws on a
     * thread without one.
     */
    public final Handler handler = new Handler();
    public Runnable pollRunnable;
    public boolean isLoaded = false;

    public int pageIndex;
    public int totalPages;
    public int matchId;

    public long lastPollTime = 0;

    public int requestId;

    public int pageCount;

    public int liveStatus;

    public MatchInfoViewModel(MatchDataHolder _repositoryHolder) {
        this.repositoryHolder = _repositoryHolder;
    }
    public StatisticsFragment predictionRepository;
    /**
     * Starts a new match-info request on every call. A fresh LiveData replaces
     * holder.matchInfoLiveData, so anything observing an earlier instance gets no result from this
     * request.
     */
    public LiveData<Resource<ResultModelBase<List<MatchObject>>>> loadMatchInfo(int matchId, x.s.x_2 lifecycleOwner) {
        MatchDataHolder holder = this.repositoryHolder;
        holder.preferences.getClass();
        // These getClass() calls only fail fast with NullPointerException when the reference is
        // null.
        x.s.i0_2 liveData = r.c.c.a.a.b0(holder.preferences);
        holder.matchInfoLiveData = liveData;
        ApiRepository api = holder.apiRepository;
        float timeZone = holder.preferences.getTimeZone();
        api.getClass();
        h0.t.c.m.e(liveData, "mutableLiveData");
        timber.log.Timber.d(r.c.c.a.a.A(new StringBuilder(), ApiRepository.TAG, "getMatchInfo"));
        // The token is read at call time, and ResponseHandlerN receives the new liveData for the
        // response.
        api.apiProvider.getService().getMatchInfo(api.tokenProvider.getToken(), 1, matchId, timeZone, 1)
                .x((n0.m<ResultModelBase<List<MatchObject>>>) (n0.m) new ResponseHandlerN(api, liveData));
        // There is no null check on lifecycleOwner here, unlike loadMoreRecentMatches. This method
        // reads the field rather than the local variable.
        holder.matchInfoLiveData.l(lifecycleOwner);
        return holder.matchInfoLiveData;
    }
}
