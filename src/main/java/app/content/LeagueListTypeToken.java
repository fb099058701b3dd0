package app.content;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;

// Carries the generic List<LeagueRoomObject> type for JSON parsing
public class LeagueListTypeToken extends com.google.gson.reflect.TypeToken<List<LeagueRoomObject>> {

    /**
     * The task argument is not kept; the constructor body is empty.
     */
    public LeagueListTypeToken(LeagueSyncTask task) {
    }
}
