/*
 * Creates a TeamProfileMembersInjector2 for a FavoriteListFragment, drawing on an
 * ActivityComponent instead of an AppComponent.
 */
package app.di.factory;

import app.favorite.teams.ui.FavoriteListFragment;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class ItemFactory implements AndroidInjector.Factory {

    public final ActivityComponent subcomponent;

    public ItemFactory(ActivityComponent subcomponent, AccessMarker marker) {
        this.subcomponent = subcomponent;
    }

    @Override public AndroidInjector create(Object viewInstance) {
        final FavoriteListFragment fThis = (FavoriteListFragment) viewInstance;
        // A null fragment fails here with NullPointerException before any injector is created.
        Objects.requireNonNull(fThis);
        return new TeamProfileMembersInjector2(subcomponent, fThis);
    }
}
