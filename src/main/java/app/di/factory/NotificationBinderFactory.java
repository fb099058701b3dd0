/*
 * Creates the NotificationMembersInjector for a NotificationActivity, giving it the shared
 * AppComponent and a new PlaceholderModel on each call to create.
 */
package app.di.factory;

import app.notifications.PlaceholderModel;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity;
import dagger.android.AndroidInjector;

public final class NotificationBinderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NotificationBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    NotificationActivity target = (NotificationActivity) instance;
    // The cast lets null through, so this check is where a null activity fails with
    // NullPointerException.
    Objects.requireNonNull(target);
    return new NotificationMembersInjector(component, new PlaceholderModel(), target);
  }
}
