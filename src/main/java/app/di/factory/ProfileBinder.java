package app.di.factory;

import app.content.SingleInstanceFactory;
import app.matches.list.ErrorStatePlaceholder;
import app.matches.list.MatchesRepository;
import app.matches.list.MatchesRetryDialogFragment;
import app.viewmodel.MatchListViewModel;

/**
 * Injects the fields of a {@link MatchesRetryDialogFragment}.
 */
public final class ProfileBinder implements a0.a.c {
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
  public void a(Object instance) {
    // Throws ClassCastException unless the instance is a MatchesRetryDialogFragment.
    MatchesRetryDialogFragment target = (MatchesRetryDialogFragment) instance;
    target.appConfig = component.getAppConfig();
    target.dataHelper = component.dataHelperProvider.get();
    // MatchesRepository takes preferences, api repository, token, then media player util;
    // repository and view model are new per injection.
    MatchListViewModel matchListViewModel = new MatchListViewModel(new MatchesRepository(
        component.appPreferencesProvider.get(), component.apiRepositoryProvider.get(),
        component.tokenProvider.get(), component.mediaPlayerUtilProvider.get()));
    // Stored in viewModel, not in a field named factory as most other binders here use.
    target.viewModel = new SingleInstanceFactory<>(matchListViewModel);
  }
}
