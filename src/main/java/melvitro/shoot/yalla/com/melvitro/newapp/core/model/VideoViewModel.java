/*
 * Fetches one page of videos and holds the video list screen's state, including retry and
 * foreground flags, across view recreation. getVideos follows the same path as the points screen:
 * it takes a new LiveData from the repository's provider and queues an asynchronous call whose
 * VideosCallback receives that LiveData. It then returns that LiveData.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import resource.Resource;

import app.client.mobile.android.football.main.core.api.ApiDataSource;
import app.client.mobile.android.football.main.core.api.VideosCallback;
import app.client.mobile.android.football.main.screens.matches.details.videos.VideoAdapter;
import app.client.mobile.android.football.main.screens.matches.details.videos.VideoRepository;

public class VideoViewModel extends ViewModel {
    public VideoAdapter videoAdapter;
    public boolean dataHasFetched = false;
    /**
     * retryTimer stays null until something assigns it; retryCount starts at 0 and isForeground at
     * true.
     */
    public Timer retryTimer;
    public int retryCount = 0;
    public boolean isForeground = true;
    public List<VideoObject> dataArray = new ArrayList<>();
    public VideoRepository repository;

    public VideoViewModel(VideoRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<ResultModelList<List<VideoObject>>>> getVideos(int pageNumber, LifecycleOwner nOwner) {
        VideoRepository repository = this.repository;
        // A new LiveData replaces the repository's on each call, so each page request has its own
        // result stream and the caller must observe the returned one.
        MutableLiveData resultLiveData = repository.resultLiveData = GeneratedOutlineSupport.L(repository.liveDataProvider);
        ApiDataSource apiDataSource = repository.apiDataSource;
        apiDataSource.apiService.getVideos(apiDataSource.settings.getToken(), 1, pageNumber)
                .enqueue(new VideosCallback(apiDataSource, resultLiveData));
        repository.resultLiveData.removeObservers(nOwner);
        return repository.resultLiveData;
    }
}
