/*
 * Each get returns a new SearchActivityInjectorFactory tied to the app component, passing null as
 * its second argument.
 */
package app.di.factory;

import javax.inject.Provider;

public class SearchActivityInjectorFactoryProvider implements Provider
{
    public final AppComponent component;

    public SearchActivityInjectorFactoryProvider(AppComponent component)
    {
        this.component = component;
    }

    @Override
    public Object get()
    {
        return new SearchActivityInjectorFactory(component, null);
    }
}
