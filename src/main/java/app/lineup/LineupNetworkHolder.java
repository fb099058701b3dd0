/*
 * Holds an ApiRepository for lineup code, failing at construction if the repository is null.
 */
package app.lineup;

import app.firebase.ApiRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LineupNetworkHolder {
    public final ApiRepository networkHelper;

    public LineupNetworkHolder(ApiRepository networkHelper) {
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        this.networkHelper = networkHelper;
    }
}
