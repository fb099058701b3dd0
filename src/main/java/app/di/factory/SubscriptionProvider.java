/*
 * Produces a new SettingInjectorFactory on each get(); the null it passes fills the ModuleHolder
 * parameter, which that factory does not store.
 */
package app.di.factory;

public class SubscriptionProvider implements javax.inject.Provider {
    public final AppComponent component;

    public SubscriptionProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new SettingInjectorFactory(component, null);
    }
}
