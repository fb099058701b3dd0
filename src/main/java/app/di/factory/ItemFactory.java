package app.di.factory;

import app.favorite.teams.ui.FavoriteListFragment;
import java.util.Objects;

public final class ItemFactory implements a0.a.b {

    public final FavoriteActivityInjector subcomponent;

    public ItemFactory(FavoriteActivityInjector subcomponent, AccessMarker marker) {
        this.subcomponent = subcomponent;
    }

    /**
     * FavoriteListFragment goes to TeamProfileMembersInjector2 on the Favorite activity
     * subcomponent. Other types or null throw.
     */
    @Override public a0.a.c a(Object viewInstance) {
        final FavoriteListFragment fThis = (FavoriteListFragment) viewInstance;
        Objects.requireNonNull(fThis);
        return new TeamProfileMembersInjector2(subcomponent, fThis);
    }
}
