/*
 * Each get() call returns a new SearchMostBinderFactory bound to the stored AppComponent.
 */
package app.di.factory;

public class SearchMostBinderFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public SearchMostBinderFactoryProvider(AppComponent com) {
        this.component = com;
    }

    @Override
    public Object get() {
        return new SearchMostBinderFactory(component, null);
    }
}
