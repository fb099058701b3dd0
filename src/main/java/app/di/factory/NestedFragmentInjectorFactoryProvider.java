package app.di.factory;

import javax.inject.Provider;

/**
 * Each get() returns a new NestedFragmentInjectorFactory tied to the fragment host component, not
 * the app component.
 */
public class NestedFragmentInjectorFactoryProvider implements Provider
{
    public final FragmentHostComponent dependency;

    public NestedFragmentInjectorFactoryProvider(FragmentHostComponent dependency)
    {
        this.dependency = dependency;
    }

    @Override
    public Object get()
    {
        return new NestedFragmentInjectorFactory(dependency, null);
    }
}
