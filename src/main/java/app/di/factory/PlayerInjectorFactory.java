/*
 * Creates a PlayerMembersInjector for an OrderPlayersListFragment, giving it the AppComponent and
 * a new PlaceholderState on every create call; the ModuleHolder is ignored.
 */
package app.di.factory;

import app.players.orderlist.viewmodel.OrderPlayersListFragment;
import app.players.orderlist.viewmodel.PlaceholderState;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.di.providers.ModuleHolder;

public final class PlayerInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PlayerInjectorFactory(AppComponent component, ModuleHolder moduleHolder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object baseActivity) {
        // A wrong type throws ClassCastException at the cast, and null is rejected by
        // checkNotNull.
        OrderPlayersListFragment listFragment = Preconditions.checkNotNull((OrderPlayersListFragment) baseActivity);
        return new PlayerMembersInjector(component, new PlaceholderState(), listFragment);
    }
}
