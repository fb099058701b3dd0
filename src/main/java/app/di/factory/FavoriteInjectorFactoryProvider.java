/*
 * Each get creates a new FavoriteInjectorFactory tied to the app component, with null as the
 * module holder argument.
 */
package app.di.factory;

import javax.inject.Provider;

public class FavoriteInjectorFactoryProvider implements Provider
{
    public final AppComponent component;

    public FavoriteInjectorFactoryProvider(AppComponent component)
    {
        this.component = component;
    }

    @Override
    public Object get()
    {
        return new FavoriteInjectorFactory(component, null);
    }
}
