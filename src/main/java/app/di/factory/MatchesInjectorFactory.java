package app.di.factory;

import app.matches.list.EmptyStatePlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

/**
 * Creates a MatchesInjector for a MatchesFragment, with a new EmptyStatePlaceholder on every call.
 */
public final class MatchesInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public MatchesInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        MatchesFragment subscribe = (MatchesFragment) builder;
        // A null fragment throws NullPointerException here. A wrong type has already failed the
        // cast.
        subscribe.getClass();
        return new MatchesInjector(
                component,
                new EmptyStatePlaceholder(),
                subscribe);
    }
}
