package app.di.factory;

import app.settings.time.TimeFormatFragment;
import app.settings.time.TimeSettingsMarker;
import java.util.Objects;

public final class TimeFormatBinderFactory implements a0.a.b {
  public final AppComponent component;

  public TimeFormatBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public a0.a.c a(Object instance) {
    TimeFormatFragment target = (TimeFormatFragment) instance;
    // A null instance passes the cast, so this check is what rejects it before any binder is
    // built.
    Objects.requireNonNull(target);
    // RecyclerBindingFactory is the binder that injects TimeFormatFragment, with a new module per
    // call.
    return new RecyclerBindingFactory(component, new TimeSettingsMarker(), target);
  }
}
