/*
 * Fills a TimeZoneDialogFragment's fields from AppComponent. inject uses the dialog-fragment form
 * of the Android injector setter. It then builds a TimeZoneRepository from the preference, API and
 * Firebase helpers, wrapped in TimeZoneViewModel and SingleInstanceFactory.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.ui.settings.timezone.TimeZoneRepository;
import app.ui.settings.timezone.SettingsStub;
import app.ui.settings.timezone.TimeZoneDialogFragment;
import app.viewmodel.TimeZoneViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

/**
 * Member injector for {@link TimeZoneDialogFragment}.
 */
public final class TimeZoneDialogMembersInjector implements AndroidInjector<TimeZoneDialogFragment> {
  public final AppComponent component;
  public final SettingsStub timeZoneModule;

  public TimeZoneDialogMembersInjector(
      AppComponent component, SettingsStub timeZoneModule, TimeZoneDialogFragment instance) {
    this.component = component;
    this.timeZoneModule = timeZoneModule;
  }

  @Override
  public void inject(TimeZoneDialogFragment instance) {
    // Uses the dialog-fragment setter rather than the fragment one; the dispatcher passed is still
    // the component's.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject2());
    instance.baseComponent = component.eventDisplayHelper.get();
    // Built on each inject call and reachable by the fragment only through the factory.
    TimeZoneRepository viewModel =
        new TimeZoneRepository(
            component.preferenceHandler.get(),
            component.apiDisplayHelper.get(),
            component.firebaseHelper.get());
    instance.viewModelFactory = new SingleInstanceFactory<>(new TimeZoneViewModel(viewModel));
    // baseComponent and localeHelper both come from eventDisplayHelper, through separate get()
    // calls.
    instance.localeHelper = component.eventDisplayHelper.get();
    instance.timeFormatter = component.timeDisplayHelper.get();
  }
}
