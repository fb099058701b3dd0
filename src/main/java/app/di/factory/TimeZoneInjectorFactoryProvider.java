/*
 * Each get builds a new TimeZoneInjectorFactory over the app component, with a null second
 * argument.
 */
package app.di.factory;

import javax.inject.Provider;

public class TimeZoneInjectorFactoryProvider implements Provider
{
    public final AppComponent component;

    public TimeZoneInjectorFactoryProvider(AppComponent component)
    {
        this.component = component;
    }

    @Override
    public Object get()
    {
        return new TimeZoneInjectorFactory(component, null);
    }
}
