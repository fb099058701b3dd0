/*
 * Holds a player profile order screen's state: the player list, its adapter, an
 * OrderPlayersDetailsFragment reference and a selected id, none initialised, so they start null or
 * 0.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import d.q.i0;

import java.util.List;

import sports.scores.mobile.android.app.main.ui.players.profile.order.PlayerProfileOrderAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class PlayerProfileOrderViewModel extends i0 {

    public List<OrderPlayersDetailsObject> orderPlayersDetailsObjectList ;
    public PlayerProfileOrderAdapter playerProfileOrderAdapter ;
    public OrderPlayersDetailsFragment orderFragment;
    public int selectedId ;

}
