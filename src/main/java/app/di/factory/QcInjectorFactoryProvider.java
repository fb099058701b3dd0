/*
 * Each get call returns a new PlayerDetailsFragmentInjectorFactory built from the stored
 * AppComponent with a null marker.
 */
package app.di.factory;

public class QcInjectorFactoryProvider implements javax.inject.Provider {

    public final AppComponent component;

    public QcInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override public Object get() {
        return new PlayerDetailsFragmentInjectorFactory(component, null);
    }
}
