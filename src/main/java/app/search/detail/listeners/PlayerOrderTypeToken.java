/*
 * Gives Gson a concrete subclass that carries the generic type OrderPlayersDetailsObject, so JSON
 * can be read into that model.
 */
package app.search.detail.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;

// Subclass that records OrderPlayersDetailsObject as its type argument.
public class PlayerOrderTypeToken extends com.google.gson.reflect.TypeToken<OrderPlayersDetailsObject> {

    public PlayerOrderTypeToken(SearchSelectedPlayerDetailFragment fragment) {
        // TypeToken's protected constructor reads this class's generic superclass, and getType()
        // then returns the captured model type.
        super();
    }
}
