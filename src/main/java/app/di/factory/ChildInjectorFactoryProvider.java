/*
 * Each get() call returns a new CountryFollowActivityInjectorFactory bound to the same stored
 * AppComponent.
 */
package app.di.factory;

public class ChildInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public ChildInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CountryFollowActivityInjectorFactory(component,null);
    }
}
