/*
 * Creates CountryFollowViewModel instances from a Provider of CountryFollowRepository. get() asks
 * the provider for a repository on every call and passes it to newInstance, so each view model
 * receives whatever the provider returns at that moment.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import javax.inject.Provider;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.countries.CountryFollowRepository;

public final class CountryFollowViewModel_Factory implements Provider<CountryFollowViewModel> {
  private final Provider<CountryFollowRepository> repositoryProvider;

  public CountryFollowViewModel_Factory(Provider<CountryFollowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountryFollowViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CountryFollowViewModel_Factory create(Provider<CountryFollowRepository> repositoryProvider) {
    return new CountryFollowViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds a view model from an already resolved repository, without going through a Provider.
   */
  public static CountryFollowViewModel newInstance(CountryFollowRepository repository) {
    return new CountryFollowViewModel(repository);
  }
}
