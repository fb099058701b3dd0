/*
 * Turns a FavoriteActivity into an ActivityComponent injector that carries the shared component
 * and a new FavoritePlaceholder per call.
 */
package app.di.factory;

import app.favorite.teams.ui.FavoritePlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteActivity;
import dagger.android.AndroidInjector;
import app.di.providers.ModuleHolder;

public final class FavoriteInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FavoriteInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public AndroidInjector create(Object builder) {
        FavoriteActivity subscribe = (FavoriteActivity) builder;
        // getClass() acts as a null check, so a null activity fails here; the fourth
        // ActivityComponent argument is passed as null.
        subscribe.getClass();
        return new ActivityComponent(
                component,
                new FavoritePlaceholder(),
                subscribe,
                null);
    }
}
