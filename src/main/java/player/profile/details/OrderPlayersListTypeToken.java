/*
 * Gson TypeToken subclass that captures List<OrderPlayersDetailsObject>, keeping the element type
 * that erasure would drop from a plain List class.
 */
package player.profile.details;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment;

public class OrderPlayersListTypeToken extends com.google.gson.reflect.TypeToken<List<OrderPlayersDetailsObject>>
{
    public OrderPlayersListTypeToken(final PlayerDetailsFragment fragment) {
    }
}
