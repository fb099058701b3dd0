/*
 * Posts each match prediction Resource, whether success, failure or loading, unchanged to the
 * MutableLiveData. Because postValue is used, this can run off the main thread while observers
 * still receive the value on the main thread. Observers get the Resource wrapper, not the
 * unwrapped model.
 */
package app.firebase;

import app.network.connectivity.Resource;
import androidx.lifecycle.MutableLiveData;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionResultObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public final class MatchPredictionHandler
        extends ResponseCallback<ResultModelBase<MatchPredictionResultObject>> {

    public final MutableLiveData callback;

    public MatchPredictionHandler(ApiRepository serviceContext, MutableLiveData callback) {
        super(serviceContext);
        this.callback = callback;
    }

    @Override
    public void handleResponse(Resource<ResultModelBase<MatchPredictionResultObject>> responseTypeBase) {
        callback.postValue(responseTypeBase);
    }
}
