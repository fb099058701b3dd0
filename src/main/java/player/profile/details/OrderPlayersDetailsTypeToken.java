/*
 * Gson TypeToken subclass that captures OrderPlayersDetailsObject, so a deserialiser can read the
 * concrete type from this class's generic superclass.
 */
package player.profile.details;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment;

public class OrderPlayersDetailsTypeToken extends com.google.gson.reflect.TypeToken<OrderPlayersDetailsObject>
{
    public OrderPlayersDetailsTypeToken(final PlayerDetailsFragment fragment) {
    }
}
