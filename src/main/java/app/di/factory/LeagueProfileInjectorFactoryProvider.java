/*
 * Supplies a fresh LeagueProfileInjectorFactory tied to the held AppComponent each time get() is
 * called, passing null for the second argument.
 */
package app.di.factory;

public class LeagueProfileInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public LeagueProfileInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new LeagueProfileInjectorFactory(component, null);
    }
}
