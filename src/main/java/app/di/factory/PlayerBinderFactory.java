/*
 * Creates a PlayerDetailMembersInjector for a TwitterPlayerFragment, with the shared AppComponent
 * and a new EmptyVideoHolder module per call.
 */
package app.di.factory;

import app.video.twitter.TwitterPlayerFragment;
import app.video.viewer.EmptyVideoHolder;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class PlayerBinderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PlayerBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    TwitterPlayerFragment target = (TwitterPlayerFragment) instance;
    // Null passes the cast above; requireNonNull stops it here with NullPointerException.
    Objects.requireNonNull(target);
    return new PlayerDetailMembersInjector(component, new EmptyVideoHolder(), target);
  }
}
