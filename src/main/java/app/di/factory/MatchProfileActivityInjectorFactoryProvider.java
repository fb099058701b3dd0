/*
 * Each get() call returns a new MatchProfileActivityInjectorFactory bound to the stored
 * AppComponent.
 */
package app.di.factory;

public class MatchProfileActivityInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public MatchProfileActivityInjectorFactoryProvider(AppComponent component) {
        this.component=component;
    }

    @Override
    public Object get() {
        return new MatchProfileActivityInjectorFactory(component,null);
    }
}
