/*
 * Each get returns a new CommentBinderFactory over the shared MatchInfoMembersInjector, passing
 * null as its second argument.
 */
package app.di.factory;

import javax.inject.Provider;

public class CommentBinderFactoryProvider implements Provider
{
    public final MatchInfoMembersInjector dependency;

    public CommentBinderFactoryProvider(MatchInfoMembersInjector dependency)
    {
        this.dependency = dependency;
    }

    @Override
    public Object get()
    {
        return new CommentBinderFactory(dependency, null);
    }
}
