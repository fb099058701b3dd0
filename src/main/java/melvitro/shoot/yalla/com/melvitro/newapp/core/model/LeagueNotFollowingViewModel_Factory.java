/*
 * Builds LeagueNotFollowingViewModel instances for injection. get() asks the stored Provider for a
 * LeagueNotFollowingRepository on each call and passes it to newInstance. create wraps a Provider
 * in a new factory, and newInstance builds a view model from a repository that is already
 * resolved.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import javax.inject.Provider;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.notfollowing.LeagueNotFollowingRepository;

public final class LeagueNotFollowingViewModel_Factory implements Provider<LeagueNotFollowingViewModel> {
  private final Provider<LeagueNotFollowingRepository> leagueNotFollowingRepositoryProvider;

  public LeagueNotFollowingViewModel_Factory(Provider<LeagueNotFollowingRepository> leagueNotFollowingRepositoryProvider) {
    this.leagueNotFollowingRepositoryProvider = leagueNotFollowingRepositoryProvider;
  }

  /**
   * Returns a new view model on every call, because the factory keeps no instance between calls.
   */
  @Override
  public LeagueNotFollowingViewModel get() {
    return newInstance(leagueNotFollowingRepositoryProvider.get());
  }

  public static LeagueNotFollowingViewModel_Factory create(
      Provider<LeagueNotFollowingRepository> leagueNotFollowingRepositoryProvider) {
    return new LeagueNotFollowingViewModel_Factory(leagueNotFollowingRepositoryProvider);
  }

  public static LeagueNotFollowingViewModel newInstance(LeagueNotFollowingRepository leagueNotFollowingRepository) {
    return new LeagueNotFollowingViewModel(leagueNotFollowingRepository);
  }
}
