/*
 * Passes each Resource given to handleResponse, unchanged, to j on the i0_2 holder set in the
 * constructor; the ApiRepository goes to the ResponseCallback superclass.
 */
package app.firebase;

import app.network.connectivity.Resource;
import h0.t.c.m;
import x.s.i0_2;

public final class ResponseHandlerB extends ResponseCallback {
    public final i0_2 handler;

    public ResponseHandlerB(ApiRepository apiRepository, i0_2 liveDataHolder) {
        super(apiRepository);
        this.handler = liveDataHolder;
    }

    @Override // app.firebase.ResponseCallback
    public void handleResponse(Resource resource) {
        m.e(resource, "responseTypeBase");
        this.handler.j(resource);
    }
}
