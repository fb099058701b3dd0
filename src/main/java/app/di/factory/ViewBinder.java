/*
 * Fills the fields of a NewsDisplayFragment; ViewBinderFactory creates it with a new
 * NewsPlaceholder. The steps match NestedViewBindingFactory: android injector, shared helpers, a
 * two-layer news view model in a SingleInstanceFactory, then methods, preferences and
 * localeHelper.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.viewmodel.NewsViewModel;
import news.fragment.ui.NewsDisplayFragment;
import news.fragment.ui.NewsPlaceholder;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects the fields of a {@link NewsDisplayFragment}.
 */
public final class ViewBinder implements AndroidInjector {
  public final NewsPlaceholder presenterFactory;
  public final AppComponent component;

  public ViewBinder(
      AppComponent component,
      NewsPlaceholder module,
      NewsDisplayFragment instance) {
    this.component = component;
    this.presenterFactory = module;
  }

  @Override
  public void inject(Object instance) {
    NewsDisplayFragment target = (NewsDisplayFragment) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(target, component.getAppConfig());
    target.adsHelper = component.adsHelperProvider.get();
    target.dataHelper = component.dataHelperProvider.get();
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(component);
    target.retryConnectionHelperWithSnackBar = AppComponent.createRetryConnectionHelperWithSnackBar(component);
    target.connectionMonitor = component.connectionMonitorProvider.get();
    ApiRepository apiRepository = component.apiRepositoryProvider.get();
    AppPreferences appPreferences = component.appPreferencesProvider.get();
    // The inner view model is the fully qualified news.fragment.ui.NewsViewModel, built from the
    // API repository and preferences in that order; the outer app.viewmodel.NewsViewModel wraps
    // it.
    news.fragment.ui.NewsViewModel newsRepository = new news.fragment.ui.NewsViewModel(apiRepository, appPreferences);
    NewsViewModel newsViewModel = new NewsViewModel(newsRepository);
    target.factory = new SingleInstanceFactory<>(newsViewModel);
    target.methods = component.methodsProvider.get();
    target.preferences = component.appPreferencesProvider.get();
    // localeHelper uses dataHelperProvider, as dataHelper does above.
    target.localeHelper = component.dataHelperProvider.get();
  }
}
