/*
 * Creates the TimeZoneDialogMembersInjector for a TimeZoneDialogFragment, passing the shared
 * AppComponent and a new SettingsStub each time create runs.
 */
package app.di.factory;

import app.ui.settings.timezone.SettingsStub;
import app.ui.settings.timezone.TimeZoneDialogFragment;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class ItemBinderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ItemBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Anything other than a TimeZoneDialogFragment fails here with ClassCastException; null passes
    // the cast and is stopped by requireNonNull.
    TimeZoneDialogFragment target = (TimeZoneDialogFragment) instance;
    Objects.requireNonNull(target);
    return new TimeZoneDialogMembersInjector(component, new SettingsStub(), target);
  }
}
