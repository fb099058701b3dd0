/*
 * Builds a GatewayBinder for each CommanderFragment handed to create, reusing the one
 * MatchInfoMembersInjector holder passed to the constructor.
 */
package app.di.factory;

import app.match.commander.ui.CommanderFragment;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class GatewayBinderFactory implements AndroidInjector.Factory {
  public final MatchInfoMembersInjector holder;

  public GatewayBinderFactory(
      MatchInfoMembersInjector holder,
      ServiceProvider10 scheduleHolder) {
    this.holder = holder;
  }

  @Override
  public AndroidInjector create(Object instance) {
    CommanderFragment target = (CommanderFragment) instance;
    // Casting null succeeds, so this check is what rejects a null fragment with
    // NullPointerException.
    Objects.requireNonNull(target);
    return new GatewayBinder(holder, target);
  }
}
