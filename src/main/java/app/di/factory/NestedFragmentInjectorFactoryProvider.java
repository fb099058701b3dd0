/*
 * Each get returns a new GatewayBinderFactory bound to the shared MatchInfoMembersInjector, with
 * null as its second argument.
 */
package app.di.factory;

import javax.inject.Provider;

public class NestedFragmentInjectorFactoryProvider implements Provider
{
    public final MatchInfoMembersInjector dependency;

    public NestedFragmentInjectorFactoryProvider(MatchInfoMembersInjector dependency)
    {
        this.dependency = dependency;
    }

    @Override
    public Object get()
    {
        return new GatewayBinderFactory(dependency, null);
    }
}
