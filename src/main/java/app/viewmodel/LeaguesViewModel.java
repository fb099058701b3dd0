/*
 * Holds state for a league list screen: the LeagueDataHolder given at construction, a leagues list
 * that starts empty, and a leagueSource that stays null until a caller assigns it.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import league.adapter.LeagueDataHolder;
import league.adapter.LeagueAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;

public class LeaguesViewModel extends androidx.lifecycle.ViewModel {

    public LeagueAdapter leagueSource;
    public List<LeagueRoomObject> leagues = new ArrayList<>();
    public LeagueDataHolder repository;

    public LeaguesViewModel(LeagueDataHolder repository) {
        this.repository = repository;
    }
}
