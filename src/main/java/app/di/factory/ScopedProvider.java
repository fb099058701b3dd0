package app.di.factory;

/**
 * Holds a FavoriteActivityInjector rather than the component, and hands it to every factory it
 * creates.
 */
public class ScopedProvider implements javax.inject.Provider {
    public final FavoriteActivityInjector activityInjector;

    public ScopedProvider(FavoriteActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        // Each get() returns a new ScopedInjectorFactory over the same injector.
        return new ScopedInjectorFactory(this.activityInjector, null);
    }
}
