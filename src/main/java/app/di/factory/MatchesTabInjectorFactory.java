/*
 * Creates injectors for MatchesTabFragment. Each create rejects a null fragment and returns a
 * ModelsFragmentInjector over the app component and a new LoadingStatePlaceholder module.
 */
package app.di.factory;

import app.matches.list.MatchesTabFragment;
import app.matches.list.LoadingStatePlaceholder;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.di.providers.ModuleHolder;

public final class MatchesTabInjectorFactory implements AndroidInjector.Factory<MatchesTabFragment>
{
    public final AppComponent component;

    public MatchesTabInjectorFactory(AppComponent component, ModuleHolder moduleHolder)
    {
        this.component = component;
    }

    @Override
    public AndroidInjector<MatchesTabFragment> create(MatchesTabFragment instance)
    {
        Objects.requireNonNull(instance);
        // The module is new per create call, so no two fragments share one.
        return new ModelsFragmentInjector(component, new LoadingStatePlaceholder(), instance);
    }
}
