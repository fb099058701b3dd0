/*
 * Fills a SearchFragment's fields from AppComponent and keeps the Placeholder module it was
 * created with. inject sets the fragment's Android injector to the component's dispatcher and
 * copies the shared helpers. It builds a SearchResultsViewModel from four component providers,
 * wrapped in SearchViewModel and SingleInstanceFactory.
 */
package app.di.factory;

import app.search.most.lists.SearchFragment;
import app.search.results.Placeholder;
import dagger.android.AndroidInjector;
import app.content.SingleInstanceFactory;
import app.search.results.SearchResultsViewModel;
import app.viewmodel.SearchViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PlayerSearchMembersInjector implements AndroidInjector<SearchFragment> {
  public final AppComponent component;

  public final Placeholder searchModule;

  public PlayerSearchMembersInjector(
      AppComponent component,
      Placeholder searchModule,
      SearchFragment instance) {
    this.component = component;
    this.searchModule = searchModule;
  }

  @Override
  public void inject(SearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject2());
    instance.adsHelper = component.adMobHelper.get();
    instance.dataHelper = component.eventDisplayHelper.get();
    instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
    instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
    instance.connectionMonitor = component.connectivityHolder.get();
    // Built anew on each inject call. firebaseHelper feeds this chain alongside the preference,
    // team and API helpers.
    instance.factory =
        new SingleInstanceFactory<>(
            new SearchViewModel(
                new SearchResultsViewModel(
                    component.preferenceHandler.get(),
                    component.teamDisplayHelper.get(),
                    component.apiDisplayHelper.get(),
                    component.firebaseHelper.get())));
    instance.methods = component.timeDisplayHelper.get();
    instance.preferences = component.preferenceHandler.get();
    // sharedPrefs comes from timeDisplayHelper like methods, and userSettings from
    // eventDisplayHelper like dataHelper. Each is a separate get() call, so they hold the same
    // object only if that provider returns one.
    instance.sharedPrefs = component.timeDisplayHelper.get();
    instance.userSettings = component.eventDisplayHelper.get();
  }
}
