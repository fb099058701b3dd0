/*
 * Loads the list of time zones from the server and stores the user's choice. getTimeZones builds a
 * new holder from the preferences, keeps it on the repository, passes it to TimeZonesCallback and
 * returns it. The chosen name and offset are saved separately through setTimeZoneName and
 * setTimeZone.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;

import f.b.c.a.a;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.TimeZonesCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.settings.timeZone.SettingAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.settings.timeZone.TimeZoneRepository;

public class TimeZoneViewModel extends i0 {

    public boolean shouldFinishAfterSelect = false;
    public SettingAdapter settingadapter;

    public List<SettingTimeObject> timezoneList = new ArrayList<>();
    public int retryCount = 0;
    public TimeZoneRepository repository;

    public TimeZoneViewModel(TimeZoneRepository repository) {

        this.repository = repository;

    }

    public LiveData<s1<ResultModelList<List<SettingTimeObject>>>> getTimeZones(int settingId, n_2 owner) {
        TimeZoneRepository repository = this.repository;
        w liveData = repository.timeZonesLiveData = a.L(repository.appPreferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        // Unlike the other remote calls, this request sends only settingId, with no token and no
        // fixed value 1.
        apiDataSource.apiService.getTimeZones(settingId).V(new TimeZonesCallback(apiDataSource, liveData));
        repository.timeZonesLiveData.l(owner);
        return repository.timeZonesLiveData;
    }

    public String getTimeZoneName() {
        return repository.appPreferences.getTimeZoneName();
    }

    public void setTimeZoneName(String timeZoneName) {
        AppPreferences appPreferences = repository.appPreferences;
        appPreferences.editor.putString("timeZoneName", timeZoneName);
        appPreferences.editor.commit();
    }

    /**
     * The offset is stored first. The repository refresher runs only when refreshSettings is true,
     * and only after the store, so a caller can save the value without triggering a refresh.
     */
    public void setTimeZone(int timeZone, boolean refreshSettings) {
        TimeZoneRepository repository = this.repository;
        repository.appPreferences.setTimeZone(timeZone);
        if (refreshSettings) {
            repository.refresher.refresh();
        }
    }

}
