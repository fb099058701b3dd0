/*
 * Posts each resource to a MutableLiveData and then, when a ValueCallback was given, passes the
 * same resource to that callback.
 */
package app.firebase;

import app.feed.callbacks.ValueCallback;
import app.network.connectivity.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class ResultForwardingCallback extends ResponseCallback {
    public final androidx.lifecycle.MutableLiveData liveData;
    public final ValueCallback callback;


    public ResultForwardingCallback(ApiRepository networkHelper, androidx.lifecycle.MutableLiveData liveData, ValueCallback callback) {
        super(networkHelper);
        this.liveData = liveData;
        this.callback = callback;

    }

    @Override
    public void handleResponse(Resource responseTypeBase) {
        Intrinsics.checkNotNullParameter(responseTypeBase, "responseTypeBase");
        liveData.postValue(responseTypeBase);
        ValueCallback mCallback = this.callback;
        // A null callback is allowed, and then only the LiveData gets the result.
        if (mCallback!= null) {
            try {
                mCallback.onResult(responseTypeBase);
            } catch (Exception e) {
                e.printStackTrace();
                this.callback.onResult(null);
            }
        }

    }
}
