/*
 * Gson type token carrying the generic type OrderPlayersDetailsObject for deserialization.
 */
package app.player.profile.callbacks;

import com.google.gson.reflect.TypeToken;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;

public class PlayerDetailsTypeToken extends TypeToken<OrderPlayersDetailsObject> {
}
