package app.di.factory;

import app.notifications.PlaceholderModel;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity;

public final class NotificationBinderFactory implements a0.a.b {
  public final AppComponent component;

  public NotificationBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public a0.a.c a(Object instance) {
    NotificationActivity target = (NotificationActivity) instance;
    // Rejects null, which the cast alone would let through.
    Objects.requireNonNull(target);
    // A new PlaceholderModel module on every call.
    return new NotificationBinder(component, new PlaceholderModel(), target);
  }
}
