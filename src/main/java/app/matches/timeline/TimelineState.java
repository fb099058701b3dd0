/*
 * Bundles preferences, the API repository and a MutableLiveData for the timeline request result,
 * which is a Resource wrapping a ResultModelBase with the list of TimelineObject items. The
 * LiveData starts with no value, so observers receive nothing until a value is set or posted.
 */
package app.matches.timeline;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;

public class TimelineState {
    public MutableLiveData<Resource<ResultModelBase<List<TimelineObject>>>> timelineData;
    public AppPreferences repository;
    public ApiRepository settings;

    public TimelineState(AppPreferences repository, ApiRepository settings) {
        this.repository = repository;
        this.settings = settings;
        this.timelineData = new MutableLiveData<>();
    }
}
