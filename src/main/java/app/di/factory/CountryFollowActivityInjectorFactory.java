/*
 * Turns a CountryFollowActivity into its CountryFollowInjector, pairing the stored AppComponent
 * with a fresh FollowPlaceholder on each create call.
 */
package app.di.factory;

import app.country.follow.FollowPlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.country.CountryFollowActivity;
import dagger.android.AndroidInjector;

public final class CountryFollowActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component2;

    public CountryFollowActivityInjectorFactory(
            final AppComponent component,  ServiceProvider10 holder) {
        this.component2 = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        CountryFollowActivity holder = (CountryFollowActivity) instance;
        // A null instance fails fast here with NullPointerException, before any injector is built.
        holder.getClass();
        return new CountryFollowInjector(component2, new FollowPlaceholder(), holder);

    }
}
