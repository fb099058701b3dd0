/*
 * Supplies LeaguesActivityInjectorFactory instances bound to the stored AppComponent.
 */
package app.di.factory;

public class LeaguesActivityInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public LeaguesActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new factory on each call, passing null as the second constructor argument.
        return new LeaguesActivityInjectorFactory(component, null);
    }
}
