/*
 * Creates an OrderLeaguesInjector for an OrderLeaguesActivity with a new LeagueOrderPlaceholder on
 * each call; OrderLeaguesFactoryProvider builds this factory with a null ModuleHolder.
 */
package app.di.factory;

import leagues.order.ui.LeagueOrderPlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;
import dagger.android.AndroidInjector;
import app.di.providers.ModuleHolder;

public final class OrderLeaguesInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OrderLeaguesInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public AndroidInjector create(Object builder) {
        OrderLeaguesActivity subscribe = (OrderLeaguesActivity) builder;
        // A null activity throws NullPointerException at getClass() before the injector is
        // constructed.
        subscribe.getClass();
        return new OrderLeaguesInjector(
                component,
                new LeagueOrderPlaceholder(),
                subscribe);
    }
}
