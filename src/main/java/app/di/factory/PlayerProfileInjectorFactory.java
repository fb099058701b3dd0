package app.di.factory;

import app.lineup.formation.LineUpFormationFragment;
import app.lineup.formation.ShimmerUtils;

/**
 * Builds a PlayerProfileInjector for a LineUpFormationFragment, with a new ShimmerUtils on every
 * call.
 */
public final class PlayerProfileInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public PlayerProfileInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        LineUpFormationFragment subscribe = (LineUpFormationFragment) builder;
        // A null fragment throws NullPointerException here.
        subscribe.getClass();
        return new PlayerProfileInjector(
                component,
                new ShimmerUtils(),
                subscribe);
    }
}
