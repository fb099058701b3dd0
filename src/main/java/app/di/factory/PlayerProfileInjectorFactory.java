/*
 * Produces a PlayerProfileInjector for a LineUpFormationFragment, each with its own new
 * ShimmerUtils and the shared component.
 */
package app.di.factory;

import app.lineup.formation.LineUpFormationFragment;
import app.lineup.formation.ShimmerUtils;
import dagger.android.AndroidInjector;
import app.di.providers.ModuleHolder;

public final class PlayerProfileInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PlayerProfileInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public AndroidInjector create(Object builder) {
        LineUpFormationFragment subscribe = (LineUpFormationFragment) builder;
        // getClass() rejects a null fragment with NullPointerException; the cast above rejects
        // other types.
        subscribe.getClass();
        return new PlayerProfileInjector(
                component,
                new ShimmerUtils(),
                subscribe);
    }
}
