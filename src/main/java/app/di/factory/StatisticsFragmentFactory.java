package app.di.factory;

import app.ui.playerorder.OrderPlayersListFragment;
import app.ui.playerorder.PlayersOrderHolder;
import java.util.Objects;

public final class StatisticsFragmentFactory implements a0.a.b {

    public final AppComponent component;

    public StatisticsFragmentFactory(AppComponent component, AccessMarker marker) {
        this.component = component;
    }

    /**
     * Each fragment gets a new PlayersOrderHolder. A view that is not OrderPlayersListFragment
     * throws ClassCastException, and null throws NullPointerException.
     */
    @Override public a0.a.c a(Object viewInstance) {
        final OrderPlayersListFragment fThis = (OrderPlayersListFragment) viewInstance;
        Objects.requireNonNull(fThis);
        return new StatisticsFragmentInjector(component, new PlayersOrderHolder(), fThis);
    }
}
