/*
 * Gson type token for OrderPlayersDetailsObject whose constructor takes the player profile screen
 * but keeps no reference to it.
 */
package app.player.profile.callbacks;

import com.google.gson.reflect.TypeToken;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

public class ActivityPlayerDetailsToken extends TypeToken<OrderPlayersDetailsObject> {
    public ActivityPlayerDetailsToken(PlayerProfileActivity activity) {
    }
}
