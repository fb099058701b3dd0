package app.di.factory;

import app.stadium.details.StadiumDetailsFragment;
import java.util.Objects;

public final class CommentBinderFactory implements a0.a.b {
  public final MatchInfoMembersInjector holder;

  public CommentBinderFactory(
      MatchInfoMembersInjector holder,
      ServiceProvider10 scheduleHolder) {
    this.holder = holder;
  }

  @Override
  public a0.a.c a(Object instance) {
    StadiumDetailsFragment target = (StadiumDetailsFragment) instance;
    // Rejects null, which the cast alone would let through.
    Objects.requireNonNull(target);
    // The binder reads everything through this holder and its component.
    return new CommentBinder(holder, target);
  }
}
