/*
 * A Gson TypeToken that captures the generic type List<LeagueRoomObject> for deserialization. The
 * fragment argument is ignored.
 */
package league.order.details.adapter;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;

public class LeagueTypeToken extends com.google.gson.reflect.TypeToken<List<LeagueRoomObject>> {
    public LeagueTypeToken(OrderLeagueDetailsFragment fragment) {
    }
}
