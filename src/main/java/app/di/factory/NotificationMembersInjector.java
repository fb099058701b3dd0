/*
 * Fills a NotificationActivity's fields from AppComponent. inject sets the activity's Android
 * injector to the component's dispatcher and copies the common helper set. It builds a
 * RepositoryHolder from the preference handler, wraps it in RepositoryViewModel and then
 * SingleInstanceFactory for the factory field.
 */
package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity;
import app.content.SingleInstanceFactory;
import app.notifications.RepositoryHolder;
import app.notifications.PlaceholderModel;
import app.viewmodel.RepositoryViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class NotificationMembersInjector implements AndroidInjector<NotificationActivity> {
  public final AppComponent component;
  public final PlaceholderModel notificationModule;

  public NotificationMembersInjector(
      AppComponent component,
      PlaceholderModel notificationModule,
      NotificationActivity instance) {
    this.component = component;
    this.notificationModule = notificationModule;
  }

  @Override
  public void inject(NotificationActivity instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject2());
    instance.adsHelper = component.adMobHelper.get();
    instance.dataHelper = component.eventDisplayHelper.get();
    instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
    instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
    instance.connectionMonitor = component.connectivityHolder.get();
    // Built anew on each inject call; the preference handler is its only input.
    RepositoryHolder viewModel = new RepositoryHolder(component.preferenceHandler.get());
    instance.factory = new SingleInstanceFactory<>(new RepositoryViewModel(viewModel));
    instance.methods = component.timeDisplayHelper.get();
    instance.preferences = component.preferenceHandler.get();
    // connectivity is filled from eventDisplayHelper, the same provider as dataHelper.
    // connectionMonitor comes from connectivityHolder instead.
    instance.connectivity = component.eventDisplayHelper.get();
  }
}
