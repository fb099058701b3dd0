/*
 * Bundles a list of OrderLeagueObject entries with an int order type. The list reference is stored
 * as given, without a copy, and there are no accessors.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueObject;

public class MessageEventUpdateLeaguesOrder {

    public List<OrderLeagueObject> allDeps;
    public int orderType;

    public MessageEventUpdateLeaguesOrder(List<OrderLeagueObject> allDeps, int type) {
        this.allDeps = allDeps;
        this.orderType = type;
    }

}
