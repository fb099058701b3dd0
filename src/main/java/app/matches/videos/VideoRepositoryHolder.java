/*
 * Holds an API repository, app preferences and a LiveData for video list results wrapped in
 * Resource. The constructor stores only the first two.
 */
package app.matches.videos;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;

public class VideoRepositoryHolder {
    public AppPreferences dataSource;
    public ApiRepository repository;
    /**
     * Starts with no value, so observers receive nothing until a result is posted.
     */
    public MutableLiveData<Resource<ResultModelBase<List<VideoObject>>>> videoResults = new MutableLiveData<>();

    public VideoRepositoryHolder(ApiRepository repository, AppPreferences dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }
}
