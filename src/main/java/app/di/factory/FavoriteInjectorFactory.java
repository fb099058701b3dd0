package app.di.factory;

import app.favorite.teams.ui.FavoritePlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteActivity;

/**
 * Builds a FavoriteActivityInjector for a FavoriteActivity with a new FavoritePlaceholder. Its
 * fourth constructor argument is always null here.
 */
public final class FavoriteInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public FavoriteInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        FavoriteActivity subscribe = (FavoriteActivity) builder;
        // A null activity throws NullPointerException here.
        subscribe.getClass();
        return new FavoriteActivityInjector(
                component,
                new FavoritePlaceholder(),
                subscribe,
                null);
    }
}
