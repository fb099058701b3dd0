/*
 * Fills the fields of a SearchMostFragment; SearchMostBinderFactory creates it with a fresh
 * Placeholder module. The steps match SearchActivityBinder: android injector, ad, data, retry and
 * connectivity helpers, then a SearchViewModel over a new SearchResultsViewModel in a
 * SingleInstanceFactory, then methods and preferences, and finally itemListener.
 */
package app.di.factory;

import app.content.AppUtils;
import app.search.results.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;
import dagger.android.AndroidInjector;
import app.content.SingleInstanceFactory;
import app.search.results.SearchResultsViewModel;
import app.viewmodel.SearchViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects the fields of a {@link SearchMostFragment}.
 */
public final class SearchMostBinder implements AndroidInjector {
  public final Placeholder presenterModule;
  public final AppComponent component;

  public SearchMostBinder(
      AppComponent component,
      Placeholder module,
      SearchMostFragment instance) {
    this.component = component;
    this.presenterModule = module;
  }

  @Override
  public void inject(Object instance) {
    SearchMostFragment target = (SearchMostFragment) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(target, component.getAppConfig());
    target.adsHelper = component.adsHelperProvider.get();
    target.dataHelper = component.dataHelperProvider.get();
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(component);
    target.retryConnectionHelperWithSnackBar = AppComponent.createRetryConnectionHelperWithSnackBar(component);
    target.connectionMonitor = component.connectionMonitorProvider.get();
    Placeholder module = this.presenterModule;
    // The view model chain is rebuilt on each inject call, with preferences, token, API repository
    // and media player util passed in that order.
    target.factory = new SingleInstanceFactory<>(new SearchViewModel(new SearchResultsViewModel(component.appPreferencesProvider.get(),
        component.tokenProvider.get(), component.apiRepositoryProvider.get(), component.mediaPlayerUtilProvider.get())));
    target.methods = component.methodsProvider.get();
    target.preferences = component.appPreferencesProvider.get();
    AppUtils methods = component.methodsProvider.get();
    // itemListener is filled from dataHelperProvider, the provider that also supplied dataHelper.
    target.itemListener = component.dataHelperProvider.get();
  }
}
