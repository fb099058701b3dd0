/*
 * Creates injectors for NotificationSettingsFragment: create null-checks the fragment and returns
 * a StatsMembersInjector on the shared AppComponent with a new EmptyHolder module.
 */
package app.di.factory;

import app.ui.settings.notifications.NotificationSettingsFragment;
import app.setting.listeners.EmptyHolder;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the member injector for {@link NotificationSettingsFragment}.
 */
public final class PlayerDetailsFragmentSubcomponentFactory
    implements AndroidInjector.Factory<NotificationSettingsFragment> {
  public final AppComponent component;

  /**
   * The marker is accepted but not stored.
   */
  public PlayerDetailsFragmentSubcomponentFactory(AppComponent component, AccessMarker marker) {
    this.component = component;
  }

  @Override
  public AndroidInjector<NotificationSettingsFragment> create(NotificationSettingsFragment instance) {
    // Throws NullPointerException for a null fragment, so no injector is built.
    Preconditions.checkNotNull(instance);
    return new StatsMembersInjector(component, new EmptyHolder(), instance);
  }
}
