/*
 * Hands each Resource, successful or not, to the j method of its liveData field, doing no checks
 * of its own.
 */
package app.firebase;

import app.network.connectivity.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class TeamResponseCallback extends ResponseCallback {
    public final x.s.i0_2 liveData;


    public TeamResponseCallback(ApiRepository networkHelper, x.s.i0_2 liveData) {
        super(networkHelper);
        this.liveData = liveData;

    }

    @Override
    public void handleResponse(Resource responseTypeBase) {
        Intrinsics.checkNotNullParameter(responseTypeBase, "responseTypeBase");
        liveData.j(responseTypeBase);
    }
}
