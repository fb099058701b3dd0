/*
 * Returns a new NotificationBinderFactory on every get(), built from the stored component and a
 * null second argument.
 */
package app.di.factory;

public class NotificationProvider implements javax.inject.Provider {
    public final AppComponent component;

    public NotificationProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new NotificationBinderFactory(component, null);
    }
}
