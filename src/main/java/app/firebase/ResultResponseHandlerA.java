/*
 * Typed for Resource<ResultModelBase<Object>>: handleResponse passes each resource, unchanged, to
 * j on the i0_2 holder set in the constructor, and the ApiRepository goes to the ResponseCallback
 * superclass.
 */
package app.firebase;

import app.network.connectivity.Resource;
import h0.t.c.m;
import x.s.i0_2;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public final class ResultResponseHandlerA extends ResponseCallback<ResultModelBase<Object>> {
    public final i0_2 handler;

    public ResultResponseHandlerA(ApiRepository apiRepository, i0_2 liveDataHolder) {
        super(apiRepository);
        this.handler = liveDataHolder;
    }

    @Override // app.firebase.ResponseCallback
    public void handleResponse(Resource<ResultModelBase<Object>> resource) {
        m.e(resource, "responseTypeBase");
        this.handler.j(resource);
    }
}
