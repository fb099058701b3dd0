/*
 * Each get() call returns a new ItemBinderFactory bound to the stored AppComponent.
 */
package app.di.factory;

public class ItemBinderFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public ItemBinderFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ItemBinderFactory(component,null);
    }
}
