package app.di.factory;

import app.video.twitter.TwitterPlayerFragment;
import app.video.viewer.EmptyVideoHolder;
import java.util.Objects;

public final class PlayerBinderFactory implements a0.a.b {
  public final AppComponent component;

  public PlayerBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public a0.a.c a(Object instance) {
    TwitterPlayerFragment target = (TwitterPlayerFragment) instance;
    // Rejects null, which the cast alone would let through.
    Objects.requireNonNull(target);
    // Uses the same EmptyVideoHolder module type as both video player binders, new on every call.
    return new PlayerBinder(component, new EmptyVideoHolder(), target);
  }
}
