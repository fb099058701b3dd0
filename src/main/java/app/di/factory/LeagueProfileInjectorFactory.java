package app.di.factory;

import app.lineup.LineupFragment;
import app.lineup.LineupConstants;

/**
 * Returns a TeamDetailInjector for a LineupFragment, paired with a new LineupConstants.
 */
public final class LeagueProfileInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public LeagueProfileInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        LineupFragment subscribe = (LineupFragment) builder;
        // A null fragment throws NullPointerException here.
        subscribe.getClass();
        return new TeamDetailInjector(
                component,
                new LineupConstants(),
                subscribe);
    }
}
