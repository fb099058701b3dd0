/*
 * Builds a new DialogChannelInjectorFactory on each get, bound to the shared
 * MatchInfoMembersInjector and given null as its second argument.
 */
package app.di.factory;

import javax.inject.Provider;

public class DialogChannelInjectorFactoryProvider implements Provider
{
    public final MatchInfoMembersInjector dependency;

    public DialogChannelInjectorFactoryProvider(MatchInfoMembersInjector dependency)
    {
        this.dependency = dependency;
    }

    @Override
    public Object get()
    {
        return new DialogChannelInjectorFactory(dependency, null);
    }
}
