/*
 * Serves two target types through one create method. The runtime class of the argument picks which
 * members injector is built, and both kinds share the AppComponent held here.
 */
package app.di.factory;

import java.util.Objects;
import league.order.details.adapter.EmptyPlaceholder;
import q0.a.a.a.a.a.f.c.e.leagues.LeagueOrderStub;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;
import dagger.android.AndroidInjector;

/**
 * Builds the injector for an OrderLeagueDetailsActivity. Each call gets its own new
 * LeagueOrderStub.
 * For an OrderLeagueDetailsFragment it creates an OrderLeagueDetailsInjector, with a new
 * EmptyPlaceholder on every call.
 */
public final class OrderLeagueDetailsInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public OrderLeagueDetailsInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object arg) {
        // The fragment check must come first, because anything that fails it is cast as the
        // activity. A null arg skips this branch, since instanceof is false for null.
        if (arg instanceof OrderLeagueDetailsFragment) {
            OrderLeagueDetailsFragment subscribe = (OrderLeagueDetailsFragment) arg;
            return new OrderLeagueDetailsInjector(
                    component,
                    new EmptyPlaceholder(),
                    subscribe);
        }
        // An object that is neither type throws ClassCastException on this cast, while null passes
        // the cast and is rejected by requireNonNull.
        final OrderLeagueDetailsActivity instance = (OrderLeagueDetailsActivity) arg;
        Objects.requireNonNull(instance);
        return new OrderLeagueDetailsMembersInjector(component, new LeagueOrderStub(), instance);
    }
}
