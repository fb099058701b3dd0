/*
 * Builds a StandingsInjector for a StatisticsFragment, pairing the shared component with a new
 * StatisticsTypeHelper on each create call.
 */
package app.di.factory;

import app.matches.statistics.StatisticsFragment;
import app.matches.statistics.StatisticsTypeHelper;
import dagger.android.AndroidInjector;
import app.di.providers.ModuleHolder;

public final class StandingsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StandingsInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public AndroidInjector create(Object builder) {
        StatisticsFragment subscribe = (StatisticsFragment) builder;
        // getClass() makes a null fragment fail with NullPointerException before the injector is
        // built.
        subscribe.getClass();
        return new StandingsInjector (
                component,
                new StatisticsTypeHelper(),
                subscribe);
    }
}
