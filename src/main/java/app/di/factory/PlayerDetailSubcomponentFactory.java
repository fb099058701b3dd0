/*
 * Creates injectors for NightModeDialogFragment instances: create null-checks the fragment, then
 * returns a ProfileMembersInjector holding the shared AppComponent and a new NightModeEmptyHolder.
 */
package app.di.factory;

import app.setting.nightmode.NightModeDialogFragment;
import app.setting.nightmode.NightModeEmptyHolder;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the member injector for {@link NightModeDialogFragment}.
 */
public final class PlayerDetailSubcomponentFactory
    implements AndroidInjector.Factory<NightModeDialogFragment> {
  public final AppComponent component;

  public PlayerDetailSubcomponentFactory(AppComponent component, AccessMarker marker) {
    this.component = component;
  }

  @Override
  public AndroidInjector<NightModeDialogFragment> create(NightModeDialogFragment instance) {
    // A null fragment throws NullPointerException before any injector exists.
    Preconditions.checkNotNull(instance);
    return new ProfileMembersInjector(component, new NightModeEmptyHolder(), instance);
  }
}
