package app.di.factory;

import java.util.Objects;
import q0.a.a.a.a.a.f.c.e.leagues.LeagueOrderStub;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;

/**
 * Builds the injector for an OrderLeagueDetailsActivity. Each call gets its own new
 * LeagueOrderStub.
 */
public final class OrderLeagueDetailsInjectorFactory implements a0.a.b {

    public final AppComponent component;

    public OrderLeagueDetailsInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public a0.a.c a(Object arg) {
        final OrderLeagueDetailsActivity instance = (OrderLeagueDetailsActivity) arg;
        // Casting null succeeds, so this line is what rejects a null argument.
        Objects.requireNonNull(instance);
        return new OrderLeagueDetailsMembersInjector(component, new LeagueOrderStub(), instance);
    }
}
