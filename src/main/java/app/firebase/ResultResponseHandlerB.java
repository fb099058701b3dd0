/*
 * Posts each resource given to handleResponse to the MutableLiveData from the constructor; the
 * ApiRepository goes to the ResponseCallback superclass.
 */
package app.firebase;

import app.network.connectivity.Resource;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public final class ResultResponseHandlerB extends ResponseCallback<ResultModelBase<Object>> {
    public final MutableLiveData handler;

    public ResultResponseHandlerB(ApiRepository apiRepository, MutableLiveData liveDataHolder) {
        super(apiRepository);
        this.handler = liveDataHolder;
    }

    @Override // app.firebase.ResponseCallback
    public void handleResponse(Resource<ResultModelBase<Object>> resource) {
        Intrinsics.checkNotNullParameter(resource, "responseTypeBase");
        // postValue works from any thread; observers get the value later on the main thread, and
        // quick repeated posts may deliver only the last one.
        this.handler.postValue(resource);
    }
}
