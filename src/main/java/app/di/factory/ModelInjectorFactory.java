package app.di.factory;

import app.screens.main.listeners.placeholder.EmptyPlaceholder;
import football.live.scores.mobile.client.app.feature.home.placeholder.PlaceholderFragment;

/**
 * Builds a ModelInjector for a PlaceholderFragment and pairs the component with a new
 * EmptyPlaceholder on every call.
 */
public final class ModelInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public ModelInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        PlaceholderFragment subscribe = (PlaceholderFragment) builder;
        // A null fragment throws NullPointerException here, before an injector is built. A wrong
        // type has already failed the cast above.
        subscribe.getClass();
        return new ModelInjector(
                component,
                new EmptyPlaceholder(),
                subscribe);
    }
}
