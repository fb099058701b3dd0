/*
 * Gson TypeToken subclass that captures List<OrderPlayersDetailsObject> for deserialising order
 * lists.
 */
package player.profile.order;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;

public class OrderPlayersListTypeToken extends com.google.gson.reflect.TypeToken<List<OrderPlayersDetailsObject>>
{
}
