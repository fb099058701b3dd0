package app.di.factory;

import app.favorite.teams.ui.FavoriteSearchFragment;
import java.util.Objects;

public final class ReplyFragmentFactory implements a0.a.b {

    public final FavoriteActivityInjector subcomponent;

    public ReplyFragmentFactory(FavoriteActivityInjector subcomponent, AccessMarker marker) {
        this.subcomponent = subcomponent;
    }

    /**
     * Only FavoriteSearchFragment is accepted, and null throws. The injector works through the
     * Favorite activity subcomponent, not the app component directly.
     */
    @Override public a0.a.c a(Object viewInstance) {
        final FavoriteSearchFragment fThis = (FavoriteSearchFragment) viewInstance;
        Objects.requireNonNull(fThis);
        return new ReplyFragmentInjector(subcomponent, fThis);
    }
}
