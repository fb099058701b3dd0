/*
 * Keeps the playback state of a video screen (loaded, visible, paused, error, finished, fullscreen
 * and playing flags, plus selected and last indexes) and references to YouTube and Dailymotion
 * player objects. It also fetches one video through the VideoDetailsViewModel's ApiRepository. The
 * fetch writes its result into a new LiveData, stores it as videoLiveData on that holder, and
 * returns it.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import java.util.List;

import app.network.connectivity.Resource;
import app.firebase.ApiRepository;
import app.firebase.NewsResponseCallback;
import app.util.Layouts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import app.newsdetail.ui.reaction.ReactionController;
import app.video.viewer.VideoDetailsViewModel;
import app.video.player.base.BaseVideoPlayerFragment;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;

public class VideoViewModel extends androidx.lifecycle.ViewModel {
    public VideoDetailsViewModel repository;
    public boolean loaded = false, visible = true, isPaused = false,
            isError = false, isFinished = false;
    /**
     * Both indexes start at -1, below any list position.
     */
    public int selectedIndex = -1;
    public int lastIndex = -1;
    public com.dailymotion.android.player.sdk.PlayerWebView dailymotionPlayer;
    public YouTubePlayerSupportFragmentX playerFragment;
    public YouTubePlayer player;
    public String videoTitle;
    public int sourceType;
    public BaseVideoPlayerFragment dataHolder;
    public boolean isFullscreen;
    public boolean playing;
    public ReactionController videoAdapter;
    public int videoId;
    public CommentFragment commentFragment;
    public app.videoplayer.VideoPlayerFragment2 imageLoader;
    public String videoLink;
    public int videoIndex;

    public VideoViewModel(VideoDetailsViewModel repository) {
        this.repository = repository;
    }

    /**
     * Each call replaces vm.videoLiveData, and no earlier request is cancelled. The request is
     * asynchronous, so the returned LiveData has no value until the callback posts one.
     */
    public LiveData<Resource<ResultModelBase<List<VideoObject>>>> getVideoById(int videoId, int sourceType, LifecycleOwner lifecycleOwner) {
        VideoDetailsViewModel vm = repository;
        MutableLiveData liveData = Layouts.newLiveData(vm.commentDao);
        vm.videoLiveData = liveData;
        ApiRepository repository = vm.reactionDao;
        String tag = ApiRepository.TAG;
        timber.log.Timber.d(Layouts.appendAll(Layouts.beginMessage(repository, liveData, "mutableLiveData"), tag, "getVideoByID"));

        // The first argument comes from tokenGeneration, not from the caller. The caller's video
        // id goes in the last position; sourceType is not sent.
        Call call = repository.retrofitService.createMainService().getVideoByID(repository.tokenGeneration.generateToken(), 1, videoId);
        // If the service returns no call, nothing is enqueued and the returned LiveData never
        // receives a value.
        if (call != null) {
            call.enqueue(new NewsResponseCallback(repository, liveData));
        }

        vm.videoLiveData.removeObservers(lifecycleOwner);
        return vm.videoLiveData;
    }

}
