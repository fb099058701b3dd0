/*
 * Keeps sort settings and references to two detail fragments as plain public fields. sortKey
 * starts as an empty string, not null.
 */
package app.viewmodel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class OrderViewModel extends androidx.lifecycle.ViewModel {
    public int order, sortType;
    public String sortKey = "";
    public OrderLeagueDetailsFragment leagueDetailsFragment;
    public OrderPlayersDetailsFragment playersDetailsFragment;

}
