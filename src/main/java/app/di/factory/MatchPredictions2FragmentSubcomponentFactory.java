/*
 * Produces the injector for a MatchPredictions2Fragment: after a null check, create pairs the
 * shared AppComponent with a new EmptyPredictionHolder and passes both to
 * MatchPredictions2MembersInjector.
 */
package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;
import app.match.predict.EmptyPredictionHolder;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the member injector for {@link MatchPredictions2Fragment}.
 */
public final class MatchPredictions2FragmentSubcomponentFactory
    implements AndroidInjector.Factory<MatchPredictions2Fragment> {
  public final AppComponent component;

  /**
   * Only the component is kept; the marker argument is dropped.
   */
  public MatchPredictions2FragmentSubcomponentFactory(AppComponent component, AccessMarker marker) {
    this.component = component;
  }

  @Override
  public AndroidInjector<MatchPredictions2Fragment> create(MatchPredictions2Fragment instance) {
    // A null fragment throws NullPointerException here, so no injector is made for it.
    Preconditions.checkNotNull(instance);
    return new MatchPredictions2MembersInjector(component, new EmptyPredictionHolder(), instance);
  }
}
