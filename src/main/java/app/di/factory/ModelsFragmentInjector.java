/*
 * Injects a MatchesTabFragment. It sets the dispatcher and data helper first, then builds a
 * MatchesViewModel from four component providers. It wraps that in a MatchListViewModel and
 * installs a factory for it. The LoadingStatePlaceholder given at construction is only
 * null-checked, at inject time.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.matches.list.LoadingStatePlaceholder;
import app.matches.list.MatchesTabFragment;
import app.matches.list.MatchesViewModel;
import app.viewmodel.MatchListViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

public final class ModelsFragmentInjector implements AndroidInjector {
    public final LoadingStatePlaceholder viewModelFactory;
    public final AppComponent component;

    public ModelsFragmentInjector(AppComponent component,LoadingStatePlaceholder viewModelFactoryi,MatchesTabFragment fragment) {
        this.component=component;
        this.viewModelFactory=viewModelFactoryi;
    }

    @Override
    public void inject(Object instance) {
        MatchesTabFragment matchesTabFragment = (MatchesTabFragment) instance;
        // The fragment receives the component-wide dispatcher, so its children resolve through the
        // AppComponent's map.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(matchesTabFragment, component.dispatchingAndroidInjector());
        matchesTabFragment.baseComponent = component.dataHelperProvider.get();
        LoadingStatePlaceholder matchesModule = viewModelFactory;

        // Preferences, API repository, matches data and matches state are fetched in this order on
        // every inject call, so each injected fragment gets a new view model.
        MatchesViewModel matchesViewModel = new MatchesViewModel(component.preferencesProvider.get(), component.apiRepositoryProvider.get(), component.matchesDataProvider.get(), component.matchesStateProvider.get());
        MatchListViewModel valueObj=new MatchListViewModel(matchesViewModel);
        MatchListViewModel value = valueObj;
        // This null check runs after the view model is built. A null module throws
        // NullPointerException with the dispatcher and baseComponent already set but
        // viewModelFactory and settingsProvider not yet set.
        matchesModule.getClass();
        matchesTabFragment.viewModelFactory = new SingleInstanceFactory<>(value);
        // A second dataHelperProvider.get() call; whether settingsProvider and baseComponent hold
        // the same object depends on that provider.
        matchesTabFragment.settingsProvider = component.dataHelperProvider.get();
    }
}
