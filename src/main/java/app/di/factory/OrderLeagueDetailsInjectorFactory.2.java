package app.di.factory;

import league.order.details.adapter.OrderDetailsPlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;

/**
 * Creates an OrderLeagueDetailsInjector for an OrderLeagueDetailsFragment, with a new
 * OrderDetailsPlaceholder on every call.
 */
public final class OrderLeagueDetailsInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public OrderLeagueDetailsInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        OrderLeagueDetailsFragment subscribe = (OrderLeagueDetailsFragment) builder;
        // A null fragment throws NullPointerException here. A wrong type has already failed the
        // cast.
        subscribe.getClass();
        return new OrderLeagueDetailsInjector(
                component,
                new OrderDetailsPlaceholder(),
                subscribe);
    }
}
