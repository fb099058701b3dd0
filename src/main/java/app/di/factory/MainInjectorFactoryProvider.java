/*
 * Returns a new MainInjectorFactory on every get(), built from the stored AppComponent with null
 * as its second argument.
 */
package app.di.factory;

public class MainInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public MainInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MainInjectorFactory(component, null);
    }
}
