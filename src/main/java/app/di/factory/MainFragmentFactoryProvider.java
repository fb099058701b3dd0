/*
 * Each get() call returns a new MainFragmentFactory bound to the stored AppComponent.
 */
package app.di.factory;

public class MainFragmentFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public MainFragmentFactoryProvider(AppComponent component) {
        this.component=component;
    }

    @Override
    public Object get() {
        return new MainFragmentFactory(component,null);
    }
}
