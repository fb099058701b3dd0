/*
 * Gson TypeToken subclass that captures List<OrderPlayersDetailsObject>, built with a
 * PlayerProfileOrderFragment, so Gson can read a JSON array into that typed list.
 */
package player.profile.order;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment;

public class PlayerOrderListTypeToken extends com.google.gson.reflect.TypeToken<List<OrderPlayersDetailsObject>>
{
    public PlayerOrderListTypeToken(final PlayerProfileOrderFragment fragment) {
    }
}
