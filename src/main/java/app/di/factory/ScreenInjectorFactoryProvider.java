/*
 * Supplies PlayerDetailSubcomponentFactory instances bound to the stored AppComponent.
 */
package app.di.factory;

public class ScreenInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public ScreenInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new factory on each call, with null as the second argument.
        return new PlayerDetailSubcomponentFactory(component, null);
    }
}
