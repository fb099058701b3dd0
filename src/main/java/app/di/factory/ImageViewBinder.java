/*
 * Fills the fields of an ImageViewActivity from AppComponent providers and helpers. inject first
 * sets the android injector from getAppConfig, then the ad, data, retry and connectivity helpers,
 * then a view model factory built around a new TeamNamesViewModel, and last the methods and
 * preferences objects. ImageViewBinderFactory supplies the component and a fresh Placeholder
 * module.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.news.imageviewer.Placeholder;
import app.viewmodel.TeamNamesViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen.ImageViewActivity;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects the fields of an {@link ImageViewActivity}.
 */
public final class ImageViewBinder implements AndroidInjector {
  public final Placeholder imageFactory;
  /**
   * Each provider and static helper that inject uses is reached through this component.
   */
  public final AppComponent component;

  public ImageViewBinder(
      AppComponent component,
      Placeholder module,
      ImageViewActivity instance) {
    this.component = component;
    this.imageFactory = module;
  }

  @Override
  public void inject(Object instance) {
    ImageViewActivity target = (ImageViewActivity) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(target, component.getAppConfig());
    target.adsHelper = component.adsHelperProvider.get();
    target.dataHelper = component.dataHelperProvider.get();
    // Both retry helpers come from static AppComponent methods that take the component, not from
    // stored providers.
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(component);
    target.retryConnectionHelperWithSnackBar = AppComponent.createRetryConnectionHelperWithSnackBar(component);
    target.connectionMonitor = component.connectionMonitorProvider.get();
    // A new TeamNamesViewModel is built on each inject call, with no dependencies, and handed to
    // SingleInstanceFactory as the activity's factory.
    TeamNamesViewModel imageViewModel = new TeamNamesViewModel();
    target.factory = new SingleInstanceFactory<>(imageViewModel);
    target.methods = component.methodsProvider.get();
    target.preferences = component.appPreferencesProvider.get();
  }
}
