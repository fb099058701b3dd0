/*
 * Supplies a new ImageViewBinderFactory on each get(), built from the stored component with a null
 * second argument.
 */
package app.di.factory;

public class ThemeProvider implements javax.inject.Provider {
    public final AppComponent component;

    public ThemeProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new ImageViewBinderFactory(component, null);
    }
}
