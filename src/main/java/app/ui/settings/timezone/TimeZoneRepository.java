package app.ui.settings.timezone;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimeObject;

/**
 * Keeps the preferences, API and config dependencies it is given. settingsLiveData is created with
 * the repository, so it starts non-null and empty.
 */
public class TimeZoneRepository {
	public ApiRepository userStore;
	public FirebaseHelper appConfig;
	public AppPreferences preferences;
	public x.s.i0_2<Resource<ResultModelBase<List<SettingTimeObject>>>> settingsLiveData = new x.s.i0_2<>();

	public TimeZoneRepository(AppPreferences preferences, ApiRepository networkClient, FirebaseHelper appConfig) {
		this.preferences = preferences;
		this.userStore = networkClient;
		this.appConfig = appConfig;
	}
}
