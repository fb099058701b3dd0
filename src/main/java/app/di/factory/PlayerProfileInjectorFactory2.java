/*
 * Produces the injector for a PlayerProfileActivity, pairing the app component with a new
 * PlaceholderHolder module in a PlayerProfileInjector2 for each create call.
 */
package app.di.factory;

import app.player.profile.callbacks.PlaceholderHolder;
import dagger.android.AndroidInjector;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;
import app.di.providers.ModuleHolder;

public final class PlayerProfileInjectorFactory2 implements AndroidInjector.Factory<PlayerProfileActivity>
{
    public final AppComponent component;

    public PlayerProfileInjectorFactory2(AppComponent component, ModuleHolder moduleHolder)
    {
        this.component = component;
    }

    @Override
    public AndroidInjector<PlayerProfileActivity> create(PlayerProfileActivity instance)
    {
        // Rejects a null activity with NullPointerException. Otherwise the activity is passed
        // through to the injector's constructor along with the fresh module.
        Objects.requireNonNull(instance);
        return new PlayerProfileInjector2(component, new PlaceholderHolder(), instance);
    }
}
