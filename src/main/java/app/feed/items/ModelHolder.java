package app.feed.items;

import leagues.order.ui.OrderLeaguesAdapter;

import x.y.b.v0;

/**
 * Holder that only carries the given OrderLeaguesAdapter in the final model field.
 */
public class ModelHolder extends v0.a {
    public final OrderLeaguesAdapter model;

    public ModelHolder(OrderLeaguesAdapter orderLeaguesAdapter) {
        this.model = orderLeaguesAdapter;
    }
}
