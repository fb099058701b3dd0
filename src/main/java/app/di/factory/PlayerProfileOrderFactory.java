/*
 * Builds the member injector for a PlayerProfileOrderFragment when Dagger's Android injection asks
 * for one. The injector pairs the shared AppComponent with a fresh Placeholder module for that
 * fragment.
 */
package app.di.factory;

import java.util.Objects;
import player.profile.order.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment;
import dagger.android.AndroidInjector;

public final class PlayerProfileOrderFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PlayerProfileOrderFactory(AppComponent component, ServiceProvider10 module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The cast throws ClassCastException for any other type. A null passes the cast and is
        // stopped by the check on the next line.
        PlayerProfileOrderFragment stub = (PlayerProfileOrderFragment) instance;
        Objects.requireNonNull(stub);
        return new PlayerProfileOrderInjector(this.component, new Placeholder(), stub);
    }
}
