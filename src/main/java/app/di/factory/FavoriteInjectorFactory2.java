/*
 * Creates a FavoriteMembersInjector for a FavoriteAllFragment from the ActivityComponent it holds;
 * the ModuleHolder argument is not used.
 */
package app.di.factory;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;
import app.di.providers.ModuleHolder;

public final class FavoriteInjectorFactory2 implements AndroidInjector.Factory {

    public final ActivityComponent component;

    public FavoriteInjectorFactory2(ActivityComponent component, ModuleHolder moduleHolder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object baseActivity) {
        // A non-FavoriteAllFragment throws ClassCastException at the cast, and null is rejected by
        // checkNotNull.
        FavoriteAllFragment favorite = Preconditions.checkNotNull((FavoriteAllFragment) baseActivity);
        return new FavoriteMembersInjector(component, favorite);
    }
}
