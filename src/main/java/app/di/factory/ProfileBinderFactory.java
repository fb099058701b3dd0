/*
 * Creates a ProfileBinder for each MatchesRetryDialogFragment given to create, with the shared
 * AppComponent and a fresh ErrorStatePlaceholder.
 */
package app.di.factory;

import app.matches.list.ErrorStatePlaceholder;
import app.matches.list.MatchesRetryDialogFragment;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class ProfileBinderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ProfileBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    MatchesRetryDialogFragment target = (MatchesRetryDialogFragment) instance;
    // Null passes the cast, so this check is what rejects it with NullPointerException.
    Objects.requireNonNull(target);
    return new ProfileBinder(component, new ErrorStatePlaceholder(), target);
  }
}
