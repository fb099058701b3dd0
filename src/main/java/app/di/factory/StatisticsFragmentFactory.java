/*
 * Builds the injector for an OrderPlayersListFragment, creating a new PlayersOrderHolder module on
 * each create call and sharing the AppComponent.
 */
package app.di.factory;

import app.ui.playerorder.OrderPlayersListFragment;
import app.ui.playerorder.PlayersOrderHolder;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class StatisticsFragmentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public StatisticsFragmentFactory(AppComponent component, AccessMarker marker) {
        this.component = component;
    }

    @Override public AndroidInjector create(Object viewInstance) {
        final OrderPlayersListFragment fThis = (OrderPlayersListFragment) viewInstance;
        // A null fragment fails here with NullPointerException; a wrong type has already failed
        // the cast with ClassCastException.
        Objects.requireNonNull(fThis);
        return new StatisticsFragmentInjector(component, new PlayersOrderHolder(), fThis);
    }
}
