package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.network.connectivity.Resource;
import app.firebase.ApiRepository;
import app.data.VideosCallback;
import app.matches.videos.VideoListAdapter;
import app.matches.videos.VideoRepositoryHolder;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;

/**
 * Holds the loaded videos. The list starts empty rather than null.
 */
public class VideoListViewModel extends x.s.x0 {
    public VideoRepositoryHolder repository;
    public List<VideoObject> videos = new ArrayList<VideoObject>();
    public VideoListAdapter videosRepository;
    public int pageSize;
    public VideoListViewModel(VideoRepositoryHolder repository) {
        this.repository = repository;
    }

    /**
     * No earlier request is cancelled here. Overlapping calls each post to their own LiveData, and
     * vm.videoResults holds only the newest.
     */
    public LiveData<Resource<ResultModelBase<List<VideoObject>>>> getVideos2(int token, x.s.x_2 lifecycleOwner) {
        VideoRepositoryHolder vm = repository;
        x.s.i0_2 liveData = r.c.c.a.a.b0(vm.preferences);
        vm.videoResults = liveData;
        ApiRepository apiRepository = vm.repository;
        timber.log.Timber.d(r.c.c.a.a.A(r.c.c.a.a.P(apiRepository, liveData, "mutableLiveData"), ApiRepository.TAG, "getVideos"));

        apiRepository.retrofitService.getVideosApi().getVideos(apiRepository.tokenGeneration.getToken(), 1, token).x((n0.m<ResultModelBase<List<VideoObject>>>) (n0.m) new VideosCallback(apiRepository, liveData));

        vm.videoResults.l(lifecycleOwner);
        return vm.videoResults;
    }

}
