/*
 * Builds a ModelInjector for a PlaceholderFragment, creating for each injector a new
 * EmptyPlaceholder from the home placeholder package, a different type from the EmptyPlaceholder
 * in league.order.details.adapter.
 */
package app.di.factory;

import football.live.scores.mobile.client.app.feature.home.placeholder.EmptyPlaceholder;
import football.live.scores.mobile.client.app.feature.home.placeholder.PlaceholderFragment;
import dagger.android.AndroidInjector;
import app.di.providers.ModuleHolder;

public final class ModelInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ModelInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public AndroidInjector create(Object builder) {
        PlaceholderFragment subscribe = (PlaceholderFragment) builder;
        // A null fragment fails at getClass() and a wrong type fails at the cast above, both
        // before any injector exists.
        subscribe.getClass();
        return new ModelInjector(
                component,
                new EmptyPlaceholder(),
                subscribe);
    }
}
