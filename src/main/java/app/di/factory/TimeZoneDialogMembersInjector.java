package app.di.factory;

import app.content.SingleInstanceFactory;
import app.core.viewmodel.TimeZoneViewModelSupplier;
import app.ui.settings.timezone.SettingsStub;
import app.ui.settings.timezone.TimeZoneDialogFragment;
import app.viewmodel.TimeZoneViewModel;
import dagger.android.AndroidInjector;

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
    // Uses the component-wide dispatcher, so fragments nested in this dialog resolve against the
    // application-level bindings.
    instance.androidInjector = component.getDispatchingAndroidInjectorOfObject2();
    instance.dataHelper = component.eventDisplayHelper.get();
    // A new view model is built on every inject call, so two injected dialogs never share one.
    TimeZoneViewModel viewModel =
        new TimeZoneViewModel(
            component.preferenceHandler.get(),
            component.apiDisplayHelper.get(),
            component.firebaseHelper.get());
    instance.factory = new SingleInstanceFactory<>(new TimeZoneViewModelSupplier(viewModel));
    instance.connectivity = component.eventDisplayHelper.get();
    instance.timeFormatter = component.timeDisplayHelper.get();
  }
}
