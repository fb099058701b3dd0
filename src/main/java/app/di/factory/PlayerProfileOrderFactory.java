package app.di.factory;

import java.util.Objects;
import player.profile.order.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment;

/**
 * Builds one new injector per fragment instance, each with its own Placeholder.
 */
public final class PlayerProfileOrderFactory implements a0.a.b {

    public final AppComponent component;

    public PlayerProfileOrderFactory(AppComponent component, ServiceProvider10 module) {
        this.component = component;
    }

    @Override
    public a0.a.c a(Object instance) {
        PlayerProfileOrderFragment stub = (PlayerProfileOrderFragment) instance;
        // A null fragment fails here with NullPointerException, before any injector exists.
        Objects.requireNonNull(stub);
        return new PlayerProfileOrderInjector(this.component, new Placeholder(), stub);
    }
}
