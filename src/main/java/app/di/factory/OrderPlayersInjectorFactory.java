/*
 * Creates the member injector for OrderPlayersDetailsFragment, giving it the AppComponent and a
 * new DetailsPlaceholder on every create call; the ModuleHolder argument is ignored.
 */
package app.di.factory;

import app.players.orderlist.adapter.DetailsPlaceholder;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;
import app.di.providers.ModuleHolder;

public final class OrderPlayersInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public OrderPlayersInjectorFactory(AppComponent component, ModuleHolder moduleHolder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object baseActivity) {
        // A wrong type fails at the cast, and null fails in checkNotNull, so the returned injector
        // always wraps a real fragment.
        OrderPlayersDetailsFragment detailsFragment = Preconditions.checkNotNull((OrderPlayersDetailsFragment) baseActivity);
        return new OrderPlayersMembersInjector(component, new DetailsPlaceholder(), detailsFragment);
    }
}
