/*
 * Creates a MatchesInjector for a MatchesFragment, handing it the shared component and a newly
 * made EmptyStatePlaceholder each time.
 */
package app.di.factory;

import app.matches.list.EmptyStatePlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import dagger.android.AndroidInjector;
import app.di.providers.ModuleHolder;

public final class MatchesInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MatchesInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public AndroidInjector create(Object builder) {
        MatchesFragment subscribe = (MatchesFragment) builder;
        // getClass() forces a NullPointerException on a null fragment, so no injector is built for
        // it.
        subscribe.getClass();
        return new MatchesInjector(
                component,
                new EmptyStatePlaceholder(),
                subscribe);
    }
}
