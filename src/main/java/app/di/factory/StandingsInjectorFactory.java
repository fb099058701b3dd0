package app.di.factory;

import app.matches.statistics.StatisticsFragment;
import app.matches.statistics.StatisticsTypeHelper;

/**
 * Builds a StandingsInjector for a StatisticsFragment, with a new StatisticsTypeHelper on every
 * call.
 */
public final class StandingsInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public StandingsInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        StatisticsFragment subscribe = (StatisticsFragment) builder;
        // A null fragment throws NullPointerException here.
        subscribe.getClass();
        return new StandingsInjector (
                component,
                new StatisticsTypeHelper(),
                subscribe);
    }
}
