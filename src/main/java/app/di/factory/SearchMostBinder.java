package app.di.factory;

import app.content.Methods;
import app.search.results.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;

/**
 * Injects the fields of a {@link SearchMostFragment}.
 */
public final class SearchMostBinder implements a0.a.c {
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
  public void a(Object instance) {
    // Throws ClassCastException unless the instance is a SearchMostFragment.
    SearchMostFragment target = (SearchMostFragment) instance;
    target.appConfig = component.getAppConfig();
    target.adsHelper = component.adsHelperProvider.get();
    target.dataHelper = component.dataHelperProvider.get();
    // Both retry helpers are created per injection, not taken from a provider.
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(component);
    target.retryConnectionHelperWithSnackBar = AppComponent.createRetryConnectionHelperWithSnackBar(component);
    target.connectionMonitor = component.connectionMonitorProvider.get();
    Placeholder module = this.presenterModule;
    // Same chain as SearchActivityBinder: G runs on preferences, token, api repository and media
    // player util, then H, then L. Keep the two in step.
    target.factory = a0.a.a.L(module, a0.a.a.H(module, a0.a.a.G(module, component.appPreferencesProvider.get(),
        component.tokenProvider.get(), component.apiRepositoryProvider.get(), component.mediaPlayerUtilProvider.get())));
    target.methods = component.methodsProvider.get();
    target.preferences = component.appPreferencesProvider.get();
    Methods methods = component.methodsProvider.get();
    target.localeHelper = component.dataHelperProvider.get();
  }
}
