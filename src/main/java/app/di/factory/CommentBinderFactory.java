/*
 * Builds a CommentBinder for each StadiumDetailsFragment given to create, sharing the one
 * MatchInfoMembersInjector holder passed to the constructor.
 */
package app.di.factory;

import app.stadium.details.StadiumDetailsFragment;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class CommentBinderFactory implements AndroidInjector.Factory {
  public final MatchInfoMembersInjector holder;

  public CommentBinderFactory(
      MatchInfoMembersInjector holder,
      ServiceProvider10 scheduleHolder) {
    this.holder = holder;
  }

  @Override
  public AndroidInjector create(Object instance) {
    StadiumDetailsFragment target = (StadiumDetailsFragment) instance;
    // Casting null succeeds, so this check is what turns a null fragment into a
    // NullPointerException.
    Objects.requireNonNull(target);
    return new CommentBinder(holder, target);
  }
}
