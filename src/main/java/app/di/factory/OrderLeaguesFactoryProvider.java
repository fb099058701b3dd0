/*
 * Supplies a fresh OrderLeaguesInjectorFactory on each get(); the null it passes fills the
 * ModuleHolder parameter, which that factory does not keep.
 */
package app.di.factory;

public class OrderLeaguesFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public OrderLeaguesFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new OrderLeaguesInjectorFactory(component, null);
    }
}
