/*
 * Supplies a new NewDetailInjectorFactory on each get(), built from the stored component with a
 * null second argument.
 */
package app.di.factory;

public class ServiceProvider implements javax.inject.Provider {
    public final AppComponent component;

    public ServiceProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new NewDetailInjectorFactory(component, null);
    }
}
