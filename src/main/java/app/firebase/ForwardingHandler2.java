/*
 * Response callback that passes each Resource it receives, unchanged, to callback.j. The
 * ApiRepository goes only to the superclass constructor.
 */
package app.firebase;

import app.network.connectivity.Resource;
import x.s.i0_2;

public final class ForwardingHandler2 extends ResponseCallback {
    public final i0_2 callback;

    public ForwardingHandler2(ApiRepository serviceContext, i0_2 callback) {
        super(serviceContext);
        this.callback = callback;
    }

    @Override
    public void handleResponse(Resource responseTypeBase) {
        callback.j(responseTypeBase);
    }
}
