/*
 * Builds TimelineViewModel instances: create wraps a repository provider, and each get asks it for
 * a repository and passes that to newInstance, returning a new view model every time.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import l.a.a;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchDetails.timeline.TimelineRepository;

public final class TimelineViewModel_Factory implements a<TimelineViewModel> {
  private final a<TimelineRepository> repositoryProvider;

  public TimelineViewModel_Factory(a<TimelineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimelineViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TimelineViewModel_Factory create(a<TimelineRepository> repositoryProvider) {
    return new TimelineViewModel_Factory(repositoryProvider);
  }

  public static TimelineViewModel newInstance(TimelineRepository repository) {
    return new TimelineViewModel(repository);
  }
}
