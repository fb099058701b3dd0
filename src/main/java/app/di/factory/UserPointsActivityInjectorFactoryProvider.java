/*
 * Each get creates a new UserPointsActivityInjectorFactory for the app component, passing null for
 * the module holder.
 */
package app.di.factory;

import javax.inject.Provider;

public class UserPointsActivityInjectorFactoryProvider implements Provider
{
    public final AppComponent component;

    public UserPointsActivityInjectorFactoryProvider(AppComponent component)
    {
        this.component = component;
    }

    @Override
    public Object get()
    {
        return new UserPointsActivityInjectorFactory(component, null);
    }
}
