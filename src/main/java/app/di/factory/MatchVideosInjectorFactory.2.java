package app.di.factory;

import app.matches.videos.MatchVideosPlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment;

/**
 * Creates a MatchVideosInjector for a MatchVideosFragment, with a new MatchVideosPlaceholder on
 * every call.
 */
public final class MatchVideosInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public MatchVideosInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        MatchVideosFragment subscribe = (MatchVideosFragment) builder;
        // A null fragment throws NullPointerException here. Any other type has already failed the
        // cast.
        subscribe.getClass();
        return new MatchVideosInjector(
                component,
                new MatchVideosPlaceholder(),
                subscribe);
    }
}
