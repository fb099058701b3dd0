/*
 * Builds PredictViewModel objects: create() wraps a PredictRepository provider in a new factory,
 * and each get() pulls a repository from that provider and passes it to newInstance(), which calls
 * the constructor.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import l.a.a;

import sports.scores.mobile.android.app.main.ui.matches.profile.predict.PredictRepository;

public final class PredictViewModel_Factory implements a {
  private final a<PredictRepository> repositoryProvider;

  public PredictViewModel_Factory(a<PredictRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PredictViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PredictViewModel_Factory create(a<PredictRepository> repositoryProvider) {
    return new PredictViewModel_Factory(repositoryProvider);
  }

  public static PredictViewModel newInstance(PredictRepository repository) {
    return new PredictViewModel(repository);
  }
}
