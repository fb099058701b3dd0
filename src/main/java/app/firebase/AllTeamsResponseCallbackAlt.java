/*
 * Adapts the response callback to LiveData: each Resource given to handleResponse is posted
 * unchanged to the MutableLiveData supplied at construction.
 */
package app.firebase;

import app.network.connectivity.Resource;

public final class AllTeamsResponseCallbackAlt extends ResponseCallback {
    public final androidx.lifecycle.MutableLiveData callback;

    public AllTeamsResponseCallbackAlt(ApiRepository networkHelper, androidx.lifecycle.MutableLiveData callback) {
        super(networkHelper);
        this.callback = callback;
    }



    /**
     * postValue can run on a background thread; values posted before the main thread handles them
     * collapse to the latest.
     */
    @Override
    public void handleResponse(Resource responseTypeBase) {
        callback.postValue(responseTypeBase);
    }
}
