/*
 * Supplies a new AllNewsFragmentInjectorFactory on every get, each bound to the same
 * NewsActivityInjector and given a null module holder.
 */
package app.di.factory;

import javax.inject.Provider;

public class AllNewsFragmentInjectorFactoryProvider implements Provider
{
    public final NewsActivityInjector dependency;

    public AllNewsFragmentInjectorFactoryProvider(NewsActivityInjector dependency)
    {
        this.dependency = dependency;
    }

    @Override
    public Object get()
    {
        return new AllNewsFragmentInjectorFactory(dependency, null);
    }
}
