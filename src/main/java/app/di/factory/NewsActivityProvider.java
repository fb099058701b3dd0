/*
 * Each get returns a new NewsActivityInjectorFactory that shares the stored AppComponent, with
 * null passed as the second argument.
 */
package app.di.factory;

public class NewsActivityProvider implements javax.inject.Provider
{
    public final AppComponent component2;

    public NewsActivityProvider(final AppComponent component) {
        this.component2 = component;
    }

    @Override
    public Object get() {
        return new NewsActivityInjectorFactory(component2, null);
    }

}
