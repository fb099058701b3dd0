/*
 * Hands out a new LeagueProfileSubcomponentFactory on each get(), bound to the shared AppComponent
 * and with null as its second argument.
 */
package app.di.factory;

public class LeagueDetailsInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public LeagueDetailsInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new LeagueProfileSubcomponentFactory(component, null);
    }
}
