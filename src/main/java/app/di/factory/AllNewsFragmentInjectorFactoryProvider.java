package app.di.factory;

import javax.inject.Provider;

/**
 * Each get() returns a new AllNewsFragmentInjectorFactory bound to the feed host component.
 */
public class AllNewsFragmentInjectorFactoryProvider implements Provider
{
    public final FeedHostComponent dependency;

    public AllNewsFragmentInjectorFactoryProvider(FeedHostComponent dependency)
    {
        this.dependency = dependency;
    }

    @Override
    public Object get()
    {
        return new AllNewsFragmentInjectorFactory(dependency, null);
    }
}
