/*
 * Holds mutable screen state with no logic of its own: references to both order detail fragments,
 * two integer ids, and logo and title text.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import d.q.i0;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class OrderLeagueDetailsActivityViewModel extends i0 {

    public OrderLeagueDetailsFragment orderLeagueDetailsFragment;
    public OrderPlayersDetailsFragment orderPlayersDetailsFragment;

    public int depId ;
    public int orderType ;


    /**
     * These start as empty strings, not null, until a caller assigns them.
     */
    public String logo = "" ;
    public String title = "" ;

}
