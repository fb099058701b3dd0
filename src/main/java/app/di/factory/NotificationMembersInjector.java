package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity;
import app.content.SingleInstanceFactory;
import app.core.viewmodel.NotificationViewModelSupplier;
import app.notifications.NotificationModule;
import app.notifications.NotificationViewModel;
import dagger.android.AndroidInjector;

public final class NotificationMembersInjector implements AndroidInjector<NotificationActivity> {
  public final AppComponent component;
  public final NotificationModule notificationModule;

  public NotificationMembersInjector(
      AppComponent component,
      NotificationModule notificationModule,
      NotificationActivity instance) {
    this.component = component;
    this.notificationModule = notificationModule;
  }

  @Override
  public void inject(NotificationActivity instance) {
    // Children of this activity resolve through the component-wide dispatcher.
    instance.androidInjector = component.getDispatchingAndroidInjectorOfObject2();
    instance.adsHelper = component.adMobHelper.get();
    instance.dataHelper = component.eventDisplayHelper.get();
    instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
    instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
    instance.connectionMonitor = component.connectivityHolder.get();
    // Built per inject call from the preference handler alone. Each injected activity therefore
    // gets its own view model, and the factory wraps that one instance.
    NotificationViewModel viewModel = new NotificationViewModel(component.preferenceHandler.get());
    instance.factory = new SingleInstanceFactory<>(new NotificationViewModelSupplier(viewModel));
    instance.methods = component.timeDisplayHelper.get();
    instance.preferences = component.preferenceHandler.get();
    instance.eventDisplayHelper = component.eventDisplayHelper.get();
  }
}
