/*
 * Builds MatchInfoViewModel instances for injection: get asks the held MatchInfoRepository
 * provider for a repository on every call and passes it to newInstance, so each view model gets
 * whatever repository the provider returns at that moment.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import l.a.a;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.profile.info.MatchInfoRepository;

public final class MatchInfoViewModel_Factory implements a<MatchInfoViewModel> {
  private final a<MatchInfoRepository> repositoryProvider;

  public MatchInfoViewModel_Factory(a<MatchInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchInfoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MatchInfoViewModel_Factory create(a<MatchInfoRepository> repositoryProvider) {
    return new MatchInfoViewModel_Factory(repositoryProvider);
  }

  public static MatchInfoViewModel newInstance(MatchInfoRepository repository) {
    return new MatchInfoViewModel(repository);
  }
}
