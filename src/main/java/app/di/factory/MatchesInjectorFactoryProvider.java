/*
 * Each get() returns a fresh MatchesInjectorFactory built on the held AppComponent, with null for
 * its second parameter.
 */
package app.di.factory;

public class MatchesInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public MatchesInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MatchesInjectorFactory(component, null);
    }
}
