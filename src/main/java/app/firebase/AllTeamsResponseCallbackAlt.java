package app.firebase;

import app.network.connectivity.Resource;

public final class AllTeamsResponseCallbackAlt extends ResponseCallback {
    public final x.s.i0_2 callback;

    public AllTeamsResponseCallbackAlt(ApiRepository networkHelper, x.s.i0_2 callback) {
        super(networkHelper);
        this.callback = callback;
    }



    @Override
    public void handleResponse(Resource responseTypeBase) {
        callback.j(responseTypeBase);
    }
}
