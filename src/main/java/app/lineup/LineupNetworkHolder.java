package app.lineup;

import app.firebase.ApiRepository;

import h0.t.c.m;

public final class LineupNetworkHolder {
    public final ApiRepository networkHelper;

    public LineupNetworkHolder(ApiRepository networkHelper) {
        m.e(networkHelper, "networkHelper");
        this.networkHelper = networkHelper;
    }
}
