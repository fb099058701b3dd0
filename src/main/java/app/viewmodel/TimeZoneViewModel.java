/*
 * Fetches the time-zone list for an id over the network and stores a chosen zone in preferences,
 * both through the TimeZoneRepository given at construction.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.FavoriteTeamsResponseCallbackAlt;
import app.network.connectivity.Resource;
import app.ui.settings.timezone.TimeZoneAdapter;
import app.ui.settings.timezone.TimeZoneRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimeObject;

public class TimeZoneViewModel extends androidx.lifecycle.ViewModel {

    public TimeZoneViewModel(TimeZoneRepository dataSource) {

        this.dataSource = dataSource;
    }
    
    public TimeZoneRepository dataSource;
    public TimeZoneAdapter timeZoneRepo;

    public boolean isRefreshing = false;

    public List<SettingTimeObject> timeZones = new ArrayList<>();


    /**
     * Each call creates a new MutableLiveData, stores it on the repository and returns it. The
     * enqueued callback is given the same object, so the response reaches the returned LiveData
     * later, asynchronously.
     */
    public LiveData<Resource<ResultModelBase<List<SettingTimeObject>>>> getTimeZones2(int id, androidx.lifecycle.LifecycleOwner owner) {
        TimeZoneRepository repository = this.dataSource;
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
        // Replaces any earlier LiveData on the repository; observers of an earlier call's object
        // stay on that object.
        repository.timeZonesLiveData = liveData;
        ApiRepository apiRepository = repository.apiRepository;
        timber.log.Timber.d(ApiRepository.TAG + "getTimeZones");
        apiRepository.retrofitService.createMainService().getTimeZones(id)
                .enqueue(new FavoriteTeamsResponseCallbackAlt(apiRepository, liveData));
        repository.timeZonesLiveData.removeObservers(owner);
        return repository.timeZonesLiveData;
    }

    /**
     * The preference is always written; refresh additionally calls appConfig.saveTimezone.
     */
    public void selectTimeZone(int id, boolean refresh) {
        TimeZoneRepository repository = this.dataSource;
        repository.preferences.setTimeZone(id);
        if (refresh) {
            repository.appConfig.saveTimezone();
        }
    }

}
