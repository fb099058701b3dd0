/*
 * Holds the dependencies for time zone data: app preferences, the API client, remote config, and a
 * LiveData for the loaded time zone list wrapped in a Resource. It has no methods, and callers use
 * its public fields directly.
 */
package app.ui.settings.timezone;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimeObject;

public class TimeZoneRepository {
	public ApiRepository apiRepository;
	public FirebaseHelper appConfig;
	public AppPreferences preferences;
	/**
	 * Starts with no value, so observers receive nothing until a value is posted.
	 */
	public androidx.lifecycle.MutableLiveData<Resource<ResultModelBase<List<SettingTimeObject>>>> timeZonesLiveData = new androidx.lifecycle.MutableLiveData<>();

	public TimeZoneRepository(AppPreferences preferences, ApiRepository networkClient, FirebaseHelper appConfig) {
		this.preferences = preferences;
		this.apiRepository = networkClient;
		this.appConfig = appConfig;
	}
}
