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

public class TimeZoneViewModel extends x.s.x0 {

    public TimeZoneViewModel(TimeZoneRepository dataSource) {

        this.dataSource = dataSource;
    }
    
    public TimeZoneRepository dataSource;
    public TimeZoneAdapter timeZoneRepo;

    public boolean isRefreshing = false;

    public List<SettingTimeObject> timeZones = new ArrayList<>();


    /**
     * Starts a new request for the time zones with this id. Each call puts a new holder in the
     * repository, so this request's result goes only to the holder returned by this call.
     */
    public LiveData<Resource<ResultModelBase<List<SettingTimeObject>>>> getTimeZones2(int id, x.s.x_2 owner) {
        TimeZoneRepository repository = this.dataSource;
        x.s.i0_2 liveData = r.c.c.a.a.b0(repository.preferences);
        repository.timeZonesLiveData = liveData;
        ApiRepository apiRepository = repository.apiRepository;
        timber.log.Timber.d(r.c.c.a.a.A(r.c.c.a.a.P(apiRepository, liveData, "mutableLiveData"), ApiRepository.TAG, "getTimeZones"));
        apiRepository.apiClient.getService().getTimeZones(id)
                .x((n0.m<ResultModelBase<List<SettingTimeObject>>>) (n0.m) new FavoriteTeamsResponseCallbackAlt(apiRepository, liveData));
        repository.timeZonesLiveData.l(owner);
        return repository.timeZonesLiveData;
    }

    /**
     * Saves the time zone id. The updater runs only when refresh is true.
     */
    public void selectTimeZone(int id, boolean refresh) {
        TimeZoneRepository repository = this.dataSource;
        repository.preferences.setTimeZone(id);
        if (refresh) {
            repository.updater.update();
        }
    }

}
