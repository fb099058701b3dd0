/*
 * Hands out a new MatchVideosInjectorFactory on each get() call, built from the stored component
 * with a null second argument.
 */
package app.di.factory;

public class MatchVideosFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public MatchVideosFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new MatchVideosInjectorFactory(component, null);
    }
}
