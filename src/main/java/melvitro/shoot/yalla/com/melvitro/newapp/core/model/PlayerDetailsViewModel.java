/*
 * Holds a player details screen's state with no methods: a player list that starts empty, a
 * spinner adapter, and one selected player object.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import d.q.i0;

import java.util.ArrayList;
import java.util.List;

import sports.scores.mobile.android.app.main.ui.players.profile.spinner.SpinnerDepAdapter;

public class PlayerDetailsViewModel extends i0 {
    public List<OrderPlayersDetailsObject> orderPlayersDetailsObjectList = new ArrayList<>();
    public SpinnerDepAdapter spinnerDepAdapter ;

    public OrderPlayersDetailsObject orderPlayersDetailsObject ;

}
