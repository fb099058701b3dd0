/*
 * Holds the match profile screen's state and starts the match-info request. loadMatchInfo creates
 * a fresh MutableLiveData and stores it in the MatchDataHolder as matchInfoLiveData. It then
 * enqueues an asynchronous API call whose BestTeamsResponseCallback fills that live data, and the
 * caller observes the returned object. Most fields are plain state that other classes read and
 * write, and no method here changes them.
 */
package app.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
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

public class MatchInfoViewModel extends ViewModel {
    public MatchDataHolder repositoryHolder;
    public LineupFragment infoRepository;
    public boolean isRefreshing = false;
    public OrderLeagueDetailsFragment leagueFragment;
    public OrderPlayersDetailsFragment playerFragment;
    public boolean hasLoaded = false;
    public MutableLiveData<MatchObject> matchInfo;
    public MatchInfoFragment matchInfoFragment;
    public MatchPredictions2Fragment predictionsFragment;
    public TimelineFragment timelineFragment;
    public MatchVideosFragment videosFragment;
    public NewsParentFragment newsFragment;

    /**
     * retries starts at 0 and maxRetries at 3. Nothing in this class increments one or compares it
     * with the other.
     */
    public int retries = 0;
    /**
     * Both strings start empty rather than null, so readers can use them without a null check.
     */
    public String matchTitle = "";
    public String errorMessage = "";
    public boolean hasMorePages;
    public boolean isScheduled = false;
    public boolean isResumed = false;
    public boolean isPaused  = false;
    public boolean isStarted = false;
    public int maxRetries = 3;
    /**
     * A Handler built with no arguments binds to the Looper of the constructing thread, so this
     * view model must be created on a thread that has one.
     */
    public final Handler handler = new Handler();
    public Runnable pollRunnable;
    public boolean isLoaded = false;

    public int pageIndex;
    public int totalPages;
    public int matchId;

    /**
     * Stays 0 until a caller records a poll time.
     */
    public long lastPollTime = 0;

    public int requestId;

    public int pageCount;

    public int liveStatus;

    // The match profile's state, read and written by MatchProfileActivity and its listeners.
    public int liveId;
    public int depId;
    public int commentId;
    public int newsId;
    public boolean fromNotification;
    public boolean showVideos;
    public boolean showLineup;
    public boolean hasMatchData;
    public boolean hasStandings;
    public boolean hasPlayers;
    public String logoTransitionA;
    public String logoTransitionB;
    public boolean extraTimeShown;
    public Runnable refreshRunnable;
    public long lastMinuteUpdateTime;
    public boolean tabsCreated;
    public int tabsCount;
    public int itemType;
    public int statsIndex;

    public MatchInfoViewModel(MatchDataHolder _repositoryHolder) {
        this.repositoryHolder = _repositoryHolder;
    }
    public StatisticsFragment predictionRepository;
    /**
     * Each call replaces holder.matchInfoLiveData. An observer of an earlier call's live data gets
     * nothing from later calls, so callers must observe the object this call returns.
     */
    public LiveData<Resource<ResultModelBase<List<MatchObject>>>> loadMatchInfo(int matchId, LifecycleOwner lifecycleOwner) {
        MatchDataHolder holder = this.repositoryHolder;
        holder.preferences.getClass();
        MutableLiveData liveData = new MutableLiveData();
        holder.matchInfoLiveData = liveData;
        ApiRepository api = holder.apiRepository;
        // The time zone is read at call time, so a changed preference takes effect on the next
        // request.
        float timeZone = holder.preferences.getTimeZone();
        api.getClass();
        Intrinsics.checkNotNullParameter(liveData, "mutableLiveData");
        timber.log.Timber.d(ApiRepository.TAG + "getMatchInfo");
        // A token is generated for each request. enqueue returns at once, and the result reaches
        // the live data later through the callback.
        api.retrofitService.createMainService().getMatchInfo(api.tokenGeneration.generateToken(), 1, matchId, timeZone, 1)
                .enqueue((retrofit2.Callback<ResultModelBase<List<MatchObject>>>) (retrofit2.Callback) new BestTeamsResponseCallback(api, liveData));
        // Runs before any response can be posted and acts only on the live data just created.
        holder.matchInfoLiveData.removeObservers(lifecycleOwner);
        return holder.matchInfoLiveData;
    }
}
