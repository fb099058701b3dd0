/*
 * Fills the fields of a MatchesRetryDialogFragment. inject sets the android injector from
 * getAppConfig, the data helper as baseComponent, and a view model factory wrapping a
 * MatchListViewModel built on a new MatchesViewModel; ProfileBinderFactory supplies the component
 * and an ErrorStatePlaceholder module.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.matches.list.ErrorStatePlaceholder;
import app.matches.list.MatchesViewModel;
import app.matches.list.MatchesRetryDialogFragment;
import app.viewmodel.MatchListViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

/**
 * Injects the fields of a {@link MatchesRetryDialogFragment}.
 */
public final class ProfileBinder implements AndroidInjector {
  public final ErrorStatePlaceholder mapperFactory;
  public final AppComponent component;

  public ProfileBinder(
      AppComponent component,
      ErrorStatePlaceholder module,
      MatchesRetryDialogFragment instance) {
    this.component = component;
    this.mapperFactory = module;
  }

  @Override
  public void inject(Object instance) {
    MatchesRetryDialogFragment target = (MatchesRetryDialogFragment) instance;
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(target, component.getAppConfig());
    target.baseComponent = component.dataHelperProvider.get();
    // MatchesViewModel takes preferences, API repository, token and media player util in that
    // order; SearchResultsViewModel in the search binders takes the token before the API
    // repository, so the two argument lists are not interchangeable.
    MatchListViewModel matchListViewModel = new MatchListViewModel(new MatchesViewModel(
        component.appPreferencesProvider.get(), component.apiRepositoryProvider.get(),
        component.tokenProvider.get(), component.mediaPlayerUtilProvider.get()));
    target.viewModelFactory = new SingleInstanceFactory<>(matchListViewModel);
  }
}
