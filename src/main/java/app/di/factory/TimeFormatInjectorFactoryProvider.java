/*
 * Hands out TimeFormatBinderFactory objects tied to one shared component; because this is a raw
 * Provider, get() is typed as Object, so callers must cast.
 */
package app.di.factory;

/**
 * Each call to get() builds a new TimeFormatBinderFactory; nothing is cached.
 */
public class TimeFormatInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public TimeFormatInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TimeFormatBinderFactory(component, null);
    }
}
