/*
 * Supplies NotificationMuteInjectorFactory instances on demand: nothing is built until get() runs,
 * and each call returns a new one over the same AppComponent.
 */
package app.di.factory;

public class NotificationMuteInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public NotificationMuteInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NotificationMuteInjectorFactory(component, null);
    }
}
