/*
 * Builds MatchesViewModel instances for injection: get asks the held MatchesRepository provider
 * for a repository on every call and passes it to newInstance, so each view model gets whatever
 * repository the provider returns at that moment.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import l.a.a;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.list.MatchesRepository;

public final class MatchesViewModel_Factory implements a<MatchesViewModel> {
  private final a<MatchesRepository> repositoryProvider;

  public MatchesViewModel_Factory(a<MatchesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MatchesViewModel_Factory create(a<MatchesRepository> repositoryProvider) {
    return new MatchesViewModel_Factory(repositoryProvider);
  }

  public static MatchesViewModel newInstance(MatchesRepository repository) {
    return new MatchesViewModel(repository);
  }
}
