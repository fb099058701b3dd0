package app.di.factory;

import app.match.commander.ui.CommanderFragment;
import java.util.Objects;

public final class GatewayBinderFactory implements a0.a.b {
  public final MatchInfoMembersInjector holder;

  public GatewayBinderFactory(
      MatchInfoMembersInjector holder,
      ServiceProvider10 scheduleHolder) {
    this.holder = holder;
  }

  @Override
  public a0.a.c a(Object instance) {
    CommanderFragment target = (CommanderFragment) instance;
    // Rejects null, which the cast alone would let through.
    Objects.requireNonNull(target);
    // The binder reads everything through this holder and its component.
    return new GatewayBinder(holder, target);
  }
}
