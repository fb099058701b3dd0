/*
 * Each get() call returns a new ListBinderFactory bound to the stored AppComponent.
 */
package app.di.factory;

public class ListBinderFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public ListBinderFactoryProvider(AppComponent component) {
        this.component=component;
    }

    @Override
    public Object get() {
        return new ListBinderFactory(component,null);
    }
}
