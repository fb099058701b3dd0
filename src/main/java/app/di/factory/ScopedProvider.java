/*
 * Returns a new ReplyFragmentFactory on each get(), built from the held ActivityComponent rather
 * than an AppComponent, with null as its second argument.
 */
package app.di.factory;

public class ScopedProvider implements javax.inject.Provider {
    public final ActivityComponent activityInjector;

    public ScopedProvider(ActivityComponent activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return new ReplyFragmentFactory(this.activityInjector, null);
    }
}
