package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import java.util.List;

import app.network.connectivity.Resource;
import app.firebase.ApiRepository;
import app.data.VideoByIdCallback;
import app.newsdetail.ui.reaction.ReactionController;
import app.feature.video.viewer.VideoRepository;
import app.video.player.base.BaseVideoPlayerFragment;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;

public class VideoViewModel extends x.s.x0 {
    public VideoRepository repository;
    public boolean isLoaded = false, isVisible = true, isPaused = false,
            isError = false, isFinished = false;
    /**
     * -1 means nothing is selected yet, and no list position can equal it.
     */
    public int selectedIndex = -1;
    public int lastIndex = -1;
    public r.a.a.a.a.m disposable;
    public YouTubePlayerSupportFragmentX playerFragment;
    public YouTubePlayer player;
    public String videoId;
    public int sourceType;
    public BaseVideoPlayerFragment dataHolder;
    public boolean isFullscreen;
    public boolean isPlaying;
    public ReactionController commentsAdapter;
    public int position;
    public CommentFragment commentFragment;
    public r.n.a.b.b imageLoader;
    public String title;
    public int videoIndex;

    public VideoViewModel(VideoRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call replaces vm.videoResult with a new instance. That instance is returned even when
     * no request is made.
     */
    public LiveData<Resource<ResultModelBase<List<VideoObject>>>> getVideoById(int token, int id, x.s.x_2 lifecycleOwner) {
        VideoRepository vm = repository;
        x.s.i0_2 liveData = r.c.c.a.a.b0(vm.preferences);
        vm.videoResult = liveData;
        ApiRepository repository = vm.apiRepository;
        String tag = ApiRepository.TAG;
        timber.log.Timber.d(r.c.c.a.a.A(r.c.c.a.a.P(repository, liveData, "mutableLiveData"), tag, "getVideoByID"));

        // The first argument comes from tokenGeneration, not from the caller. The caller's token
        // value goes in the last position.
        n0.j call = repository.retrofitService.getVideosApi().getVideoByID(repository.tokenGeneration.getToken(), 1, token);
        // When the API returns no call, nothing is sent and the returned LiveData gets no result
        // from this request.
        if (call != null) {
            call.x(new VideoByIdCallback(repository, liveData));
        }

        vm.videoResult.l(lifecycleOwner);
        return vm.videoResult;
    }

}
