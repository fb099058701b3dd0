/*
 * Fills the fields of a TimeFormatFragment; TimeFormatBinderFactory creates it with a new
 * TimeSettingsMarker. inject sets the android injector and the shared ad, data, retry and
 * connectivity helpers, then builds a ReferenceViewModel over a TimeSharedPreferencesHolder that
 * wraps AppPreferences, and wraps that in SingleInstanceFactory.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.firebase.AppPreferences;
import app.settings.time.TimeFormatFragment;
import app.settings.time.TimeSettingsMarker;
import app.settings.time.TimeSharedPreferencesHolder;
import app.viewmodel.ReferenceViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects the fields of a {@link TimeFormatFragment}.
 */
public final class RecyclerBindingFactory implements AndroidInjector {
  public final TimeSettingsMarker mapperFactory;
  public final AppComponent component;

  public RecyclerBindingFactory(
      AppComponent component,
      TimeSettingsMarker module,
      TimeFormatFragment instance) {
    this.component = component;
    this.mapperFactory = module;
  }

  @Override
  public void inject(Object instance) {
    TimeFormatFragment target = (TimeFormatFragment) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(target, component.getAppConfig());
    target.adsHelper = component.adsHelperProvider.get();
    target.dataHelper = component.dataHelperProvider.get();
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(component);
    target.retryConnectionHelperWithSnackBar = AppComponent.createRetryConnectionHelperWithSnackBar(component);
    target.connectionMonitor = component.connectionMonitorProvider.get();
    AppPreferences appPreferences = component.appPreferencesProvider.get();
    // The time settings holder is given the preferences fetched just above, so the view model
    // works from the AppPreferences object this call obtained.
    TimeSharedPreferencesHolder timeSettingsImpl = new TimeSharedPreferencesHolder(appPreferences);
    ReferenceViewModel viewModel = new ReferenceViewModel(timeSettingsImpl);
    target.factory = new SingleInstanceFactory<>(viewModel);
    target.methods = component.methodsProvider.get();
    target.preferences = component.appPreferencesProvider.get();
    // dateTimeFormatter and methods both come from methodsProvider, through two separate get
    // calls.
    target.dateTimeFormatter = component.methodsProvider.get();
  }
}
