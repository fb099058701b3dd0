/*
 * Each get call yields a new TeamProfileInjectorFactory over the stored AppComponent, passing null
 * for the marker.
 */
package app.di.factory;

public class TeamProfileInjectorFactoryProvider implements javax.inject.Provider {

    public final AppComponent component;

    public TeamProfileInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override public Object get() {
        return new TeamProfileInjectorFactory(component, null);
    }
}
