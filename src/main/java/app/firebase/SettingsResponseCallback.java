/*
 * Passes every Resource from the shared response and failure paths straight to the liveData
 * field's j method, without telling Success apart from Failure.
 */
package app.firebase;

import app.network.connectivity.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsResponseCallback extends ResponseCallback {
    public final x.s.i0_2 liveData;


    public SettingsResponseCallback(ApiRepository networkHelper, x.s.i0_2 liveData) {
        super(networkHelper);
        this.liveData = liveData;

    }

    @Override
    public void handleResponse(Resource responseTypeBase) {
        Intrinsics.checkNotNullParameter(responseTypeBase, "responseTypeBase");
        liveData.j(responseTypeBase);
    }
}
