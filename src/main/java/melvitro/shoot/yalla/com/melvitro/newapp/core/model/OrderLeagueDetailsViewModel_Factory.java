/*
 * Builds OrderLeagueDetailsViewModel objects from a provider of OrderLeagueRepository: create()
 * wraps the provider in a new factory, and each get() asks that provider for a repository and
 * passes it to newInstance().
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import l.a.a;

import sports.scores.mobile.android.app.main.ui.leagues.standings.OrderLeagueRepository;

public final class OrderLeagueDetailsViewModel_Factory implements a {
  private final a<OrderLeagueRepository> repositoryProvider;

  public OrderLeagueDetailsViewModel_Factory(a<OrderLeagueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderLeagueDetailsViewModel get() {
    // The provider is queried on every get(), so whether view models share a repository depends
    // only on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static OrderLeagueDetailsViewModel_Factory create(
      a<OrderLeagueRepository> repositoryProvider) {
    return new OrderLeagueDetailsViewModel_Factory(repositoryProvider);
  }

  public static OrderLeagueDetailsViewModel newInstance(OrderLeagueRepository repository) {
    return new OrderLeagueDetailsViewModel(repository);
  }
}
