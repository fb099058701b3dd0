/*
 * Supplies a fresh BestUserInjectorFactory on every get call, built from the held AppComponent
 * with a null marker.
 */
package app.di.factory;

public class BestUserInjectorFactoryProvider implements javax.inject.Provider {

    public final AppComponent component;

    public BestUserInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override public Object get() {
        return new BestUserInjectorFactory(component, null);
    }
}
