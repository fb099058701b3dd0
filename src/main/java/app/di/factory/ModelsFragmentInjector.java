package app.di.factory;

import app.content.SingleInstanceFactory;
import app.matches.list.MatchesModule;
import app.matches.list.MatchesTabFragment;
import app.matches.list.MatchesViewModel;
import app.viewmodel.MatchListViewModel;

public final class ModelsFragmentInjector implements a0.a.c {
    public final MatchesModule viewModelFactory;
    public final AppComponent component;

    public ModelsFragmentInjector(AppComponent component,MatchesModule viewModelFactoryi,MatchesTabFragment fragment) {
        this.component=component;
        this.viewModelFactory=viewModelFactoryi;
    }

    @Override
    public void a(Object instance) {
        MatchesTabFragment matchesTabFragment = (MatchesTabFragment) instance;
        matchesTabFragment.androidInjector = component.dispatchingAndroidInjector();
        matchesTabFragment.dataHelper = component.dataHelperProvider.get();
        MatchesModule matchesModule = viewModelFactory;

        // A new MatchesViewModel is built on every injection, so each fragment instance gets its
        // own, wrapped in a SingleInstanceFactory below.
        MatchesViewModel matchesViewModel = new MatchesViewModel(component.preferencesProvider.get(), component.apiRepositoryProvider.get(), component.matchesDataProvider.get(), component.matchesStateProvider.get());
        MatchListViewModel valueObj=new MatchListViewModel(matchesViewModel);
        MatchListViewModel value = valueObj;
        // Null check on the module; it runs only after all four providers above have been queried.
        matchesModule.getClass();
        matchesTabFragment.factory = new SingleInstanceFactory<>(value);
        // Filled from the same provider as dataHelper, through a second get() call.
        matchesTabFragment.networkChecker = component.dataHelperProvider.get();
    }
}
