/*
 * Supplies a new PlayerProfileInjectorFactory2 on each get(), built from the stored component with
 * null as its second argument.
 */
package app.di.factory;

public class DetailProvider implements javax.inject.Provider {
    public final AppComponent component;

    public DetailProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new PlayerProfileInjectorFactory2(component, null);
    }
}
