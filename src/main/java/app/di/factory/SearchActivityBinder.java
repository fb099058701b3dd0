/*
 * Fills the fields of a SearchActivity from AppComponent. Besides the android injector and the
 * shared helpers, inject builds a SearchViewModel around a new SearchResultsViewModel and wraps it
 * in SingleInstanceFactory. SearchMostBinder repeats these steps for SearchMostFragment and adds
 * one field.
 */
package app.di.factory;

import app.search.results.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity;
import dagger.android.AndroidInjector;
import app.content.SingleInstanceFactory;
import app.search.results.SearchResultsViewModel;
import app.viewmodel.SearchViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects the fields of a {@link SearchActivity}.
 */
public final class SearchActivityBinder implements AndroidInjector {
  public final Placeholder presenterModule;
  public final AppComponent component;

  public SearchActivityBinder(
      AppComponent component,
      Placeholder module,
      SearchActivity instance) {
    this.component = component;
    this.presenterModule = module;
  }

  @Override
  public void inject(Object instance) {
    SearchActivity target = (SearchActivity) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(target, component.getAppConfig());
    target.adsHelper = component.adsHelperProvider.get();
    target.dataHelper = component.dataHelperProvider.get();
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(component);
    target.retryConnectionHelperWithSnackBar = AppComponent.createRetryConnectionHelperWithSnackBar(component);
    target.connectionMonitor = component.connectionMonitorProvider.get();
    Placeholder module = this.presenterModule;
    // SearchResultsViewModel takes preferences, token, API repository and media player util in
    // that order; the token comes before the repository, the reverse of MatchesViewModel in
    // ProfileBinder.
    target.factory = new SingleInstanceFactory<>(new SearchViewModel(new SearchResultsViewModel(component.appPreferencesProvider.get(),
        component.tokenProvider.get(), component.apiRepositoryProvider.get(), component.mediaPlayerUtilProvider.get())));
    target.methods = component.methodsProvider.get();
    target.preferences = component.appPreferencesProvider.get();
  }
}
