/*
 * Creates the per-fragment injector for AllNewsFragment, handing the NewsActivityInjector
 * dependency and the fragment to a new ScreenMembersInjector.
 */
package app.di.factory;

import app.feed.adapter.AllNewsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.di.providers.ModuleHolder;

public final class AllNewsFragmentInjectorFactory implements AndroidInjector.Factory<AllNewsFragment>
{
    public final NewsActivityInjector dependency;

    public AllNewsFragmentInjectorFactory(NewsActivityInjector dependency, ModuleHolder moduleHolder)
    {
        this.dependency = dependency;
    }

    @Override
    public AndroidInjector<AllNewsFragment> create(AllNewsFragment instance)
    {
        // A null fragment throws NullPointerException here, before any injector is built.
        Objects.requireNonNull(instance);
        return new ScreenMembersInjector(dependency, instance);
    }
}
