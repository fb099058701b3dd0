/*
 * Each get() creates a new LeaguesNotFollowingInjectorFactory over the held AppComponent, and here
 * the second constructor argument is always null.
 */
package app.di.factory;

public class LeaguesNotFollowingInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public LeaguesNotFollowingInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new LeaguesNotFollowingInjectorFactory(component, null);
    }
}
