/*
 * Produces a ReplyFragmentInjector for a FavoriteSearchFragment, using the ActivityComponent it
 * was built with rather than an AppComponent.
 */
package app.di.factory;

import app.favorite.teams.ui.FavoriteSearchFragment;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class ReplyFragmentFactory implements AndroidInjector.Factory {

    public final ActivityComponent subcomponent;

    public ReplyFragmentFactory(ActivityComponent subcomponent, AccessMarker marker) {
        this.subcomponent = subcomponent;
    }

    @Override public AndroidInjector create(Object viewInstance) {
        final FavoriteSearchFragment fThis = (FavoriteSearchFragment) viewInstance;
        // A null view instance stops here with NullPointerException.
        Objects.requireNonNull(fThis);
        return new ReplyFragmentInjector(subcomponent, fThis);
    }
}
