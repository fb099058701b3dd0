/*
 * Produces a PlayerDetailsFragmentInjector for a PlayerDetailsFragment, combining the stored
 * AppComponent with a new EmptyHolder on every create call.
 */
package app.di.factory;

import player.profile.details.EmptyHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment;
import dagger.android.AndroidInjector;

public final class PlayerDetailsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component2;

    public PlayerDetailsFragmentInjectorFactory(final AppComponent component,  ServiceProvider10 holder) {
        component2 = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        PlayerDetailsFragment holder = (PlayerDetailsFragment) instance;
        // A null instance throws NullPointerException here, so no injector is ever built for null.
        holder.getClass();
        return new PlayerDetailsFragmentInjector(component2, new EmptyHolder(),holder);
    }
}
