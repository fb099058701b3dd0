/*
 * Posts each typed Resource received by handleResponse, unchanged, to the MutableLiveData given at
 * construction.
 */
package app.firebase;

import androidx.lifecycle.MutableLiveData;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

/**
 * T must extend ResultModelBase and the LiveData holds Resource<T>, so observers get the result
 * type without casting.
 */
public final class BestTeamsResponseCallback<T extends ResultModelBase<?>> extends ResponseCallback<T> {
    public final MutableLiveData<Resource<T>> callback;

    public BestTeamsResponseCallback(ApiRepository networkHelper, MutableLiveData<Resource<T>> callback) {
        super(networkHelper);
        this.callback = callback;
    }



    @Override
    public void handleResponse(Resource<T> responseTypeBase) {
        callback.postValue(responseTypeBase);
    }
}
