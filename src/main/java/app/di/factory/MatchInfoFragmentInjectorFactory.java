/*
 * Builds a MatchInfoMembersInjector for a MatchInfoFragment from the stored AppComponent, a new
 * PlaceholderHolder on each call, and null as the fourth argument.
 */
package app.di.factory;

import app.matchinfo.listeners.PlaceholderHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;
import dagger.android.AndroidInjector;

public final class MatchInfoFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component2;

    public MatchInfoFragmentInjectorFactory(final AppComponent component,  ServiceProvider10 holder) {
        this.component2 = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        MatchInfoFragment holder = (MatchInfoFragment) instance;
        // A null instance throws NullPointerException here instead of reaching the injector.
        holder.getClass();
        return new MatchInfoMembersInjector(component2, new PlaceholderHolder(), holder,null);
    }
}
