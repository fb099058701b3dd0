/*
 * Turns a LeagueProfileActivity into the injector that fills it: create rejects a null activity,
 * then pairs the shared AppComponent with a new OrderStateStub module.
 */
package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import app.leagues.profile.OrderStateStub;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the member injector for {@link LeagueProfileActivity}.
 */
public final class LeagueProfileSubcomponentFactory
    implements AndroidInjector.Factory<LeagueProfileActivity> {
  public final AppComponent component;

  /**
   * Only the component is stored; the marker argument is not kept.
   */
  public LeagueProfileSubcomponentFactory(AppComponent component, AccessMarker marker) {
    this.component = component;
  }

  @Override
  public AndroidInjector<LeagueProfileActivity> create(LeagueProfileActivity instance) {
    // A null activity throws NullPointerException here, before any injector is built.
    Preconditions.checkNotNull(instance);
    return new LeagueProfileMembersInjector(component, new OrderStateStub(), instance);
  }
}
