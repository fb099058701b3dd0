/*
 * Creates a RecyclerBindingFactory, the injector for TimeFormatFragment, giving it the shared
 * AppComponent and a new TimeSettingsMarker each time.
 */
package app.di.factory;

import app.settings.time.TimeFormatFragment;
import app.settings.time.TimeSettingsMarker;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class TimeFormatBinderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public TimeFormatBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    TimeFormatFragment target = (TimeFormatFragment) instance;
    // Null passes the cast, so requireNonNull is what rejects it with NullPointerException.
    Objects.requireNonNull(target);
    return new RecyclerBindingFactory(component, new TimeSettingsMarker(), target);
  }
}
