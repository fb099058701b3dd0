package app.di.factory;

import java.util.Objects;
import screens.matches.profile.EmptyHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

/**
 * Builds the injector for a MatchProfileActivity. Each call gets its own new EmptyHolder.
 */
public final class MatchProfileActivityInjectorFactory implements a0.a.b {

    public final AppComponent component;

    public MatchProfileActivityInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public a0.a.c a(Object arg) {
        final MatchProfileActivity instance = (MatchProfileActivity) arg;
        // A null argument passes the cast, so it is stopped here.
        Objects.requireNonNull(instance);
        return new MatchProfileMembersInjector(component, new EmptyHolder(), instance);
    }
}
