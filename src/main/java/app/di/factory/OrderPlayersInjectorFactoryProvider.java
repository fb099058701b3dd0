/*
 * Each get() constructs a new OrderPlayersInjectorFactory over the stored AppComponent, with null
 * as the second constructor argument.
 */
package app.di.factory;

public class OrderPlayersInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public OrderPlayersInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new OrderPlayersInjectorFactory(component, null);
    }
}
