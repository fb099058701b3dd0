/*
 * Forwards each Resource unchanged to a MutableLiveData through postValue. It can therefore be
 * called from any thread, and values posted quickly in a row may be merged into the last one.
 */
package app.firebase;

import app.network.connectivity.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class NewsResponseCallback extends ResponseCallback {
    public final androidx.lifecycle.MutableLiveData liveData;


    public NewsResponseCallback(ApiRepository networkHelper, androidx.lifecycle.MutableLiveData liveData) {
        super(networkHelper);
        this.liveData = liveData;

    }

    @Override
    public void handleResponse(Resource responseTypeBase) {
        Intrinsics.checkNotNullParameter(responseTypeBase, "responseTypeBase");
        liveData.postValue(responseTypeBase);
    }
}
