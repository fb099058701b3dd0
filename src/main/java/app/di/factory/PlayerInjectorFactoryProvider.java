/*
 * Returns a new PlayerInjectorFactory on each get(), built on the held AppComponent and passing
 * null as the second argument.
 */
package app.di.factory;

public class PlayerInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public PlayerInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PlayerInjectorFactory(component, null);
    }
}
