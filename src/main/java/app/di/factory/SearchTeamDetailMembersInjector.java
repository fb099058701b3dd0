/*
 * Populates a SearchSelectedTeamDetailFragment from the shared AppComponent. It follows the same
 * steps as SearchPlayerDetailMembersInjector, with only the target type and the name of the last
 * field being different. After the common base fields comes a SearchViewModel over a
 * SearchResultsViewModel built from four component providers, and then methods, preferences and
 * mLocaleHelper.
 */
package app.di.factory;

import app.search.results.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;
import dagger.android.AndroidInjector;
import app.content.SingleInstanceFactory;
import app.search.results.SearchResultsViewModel;
import app.viewmodel.SearchViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class SearchTeamDetailMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final Placeholder placeholder;

    public SearchTeamDetailMembersInjector(AppComponent component, Placeholder placeholder, SearchSelectedTeamDetailFragment instance){
        this.component = component;
        this.placeholder = placeholder;
    }

    @Override
    public void inject(Object arg) {
        // Throws ClassCastException unless arg is a SearchSelectedTeamDetailFragment.
        final SearchSelectedTeamDetailFragment instance = (SearchSelectedTeamDetailFragment) arg;

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.context());
        instance.adsHelper = component.adsHelperProvider.get();
        instance.dataHelper = component.dataHelperProvider.get();
        instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        instance.connectionMonitor = component.connectionMonitorProvider.get();
        // The results model takes preferences, the team repository, the API repository and the
        // last provider in that order, and a new one is built on every inject call.
        instance.factory = new SingleInstanceFactory<>(new SearchViewModel(new SearchResultsViewModel(component.preferencesProvider.get(), component.teamRepositoryProvider.get(), component.apiRepositoryProvider.get(), component.firebaseHelperProvider.get())));
        instance.methods = component.methodsProvider.get();
        instance.preferences = component.preferencesProvider.get();
        // mLocaleHelper comes from dataHelperProvider, the same provider used for dataHelper,
        // through its own get() call.
        instance.mLocaleHelper = component.dataHelperProvider.get();
        
    }
}
