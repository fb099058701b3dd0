/*
 * Keeps the loaded videos, a page size and an adapter reference, and starts the request for a
 * video list through the VideoRepositoryHolder's ApiRepository. getVideos2 creates a new LiveData,
 * stores it as videoResults on the holder, enqueues the request whose callback fills it, and
 * returns it.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.network.connectivity.Resource;
import app.firebase.ApiRepository;
import app.firebase.NewsResponseCallback;
import app.util.Layouts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.matches.videos.VideoListAdapter;
import app.matches.videos.VideoRepositoryHolder;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;

public class VideoListViewModel extends androidx.lifecycle.ViewModel {
    public VideoRepositoryHolder repository;
    public List<VideoObject> videos = new ArrayList<VideoObject>();
    public VideoListAdapter videosRepository;
    public int pageSize;
    public VideoListViewModel(VideoRepositoryHolder repository) {
        this.repository = repository;
    }

    /**
     * The caller's int is sent as the request's third argument, and the first argument is always a
     * freshly generated token. No earlier call is cancelled, so overlapping calls both run, and
     * each one fills its own LiveData.
     */
    public LiveData<Resource<ResultModelBase<List<VideoObject>>>> getVideos2(int token, LifecycleOwner lifecycleOwner) {
        VideoRepositoryHolder vm = repository;
        MutableLiveData liveData = Layouts.newLiveData(vm.dataSource);
        vm.videoResults = liveData;
        ApiRepository apiRepository = vm.repository;
        timber.log.Timber.d(Layouts.appendAll(Layouts.beginMessage(apiRepository, liveData, "mutableLiveData"), ApiRepository.TAG, "getVideos"));

        apiRepository.retrofitService.createMainService().getVideos(apiRepository.tokenGeneration.generateToken(), 1, token).enqueue(new NewsResponseCallback(apiRepository, liveData));

        vm.videoResults.removeObservers(lifecycleOwner);
        return vm.videoResults;
    }

}
