/*
 * Creates a TeamDetailInjector for a LineupFragment, giving each injector its own new
 * LineupConstants alongside the shared component.
 */
package app.di.factory;

import app.lineup.LineupFragment;
import app.lineup.LineupConstants;
import dagger.android.AndroidInjector;
import app.di.providers.ModuleHolder;

public final class LeagueProfileInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public LeagueProfileInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public AndroidInjector create(Object builder) {
        // An argument that is not a LineupFragment fails this cast with ClassCastException, and a
        // null one fails the getClass() call that follows.
        LineupFragment subscribe = (LineupFragment) builder;
        subscribe.getClass();
        return new TeamDetailInjector(
                component,
                new LineupConstants(),
                subscribe);
    }
}
