/*
 * Builds VideoFullScreenModel instances from repositoryProvider. Each get call asks the provider
 * for a VideoViewModel and passes it to newInstance, so every call returns a new model.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import f0.a.a;

import app.video.fullscreen.VideoViewModel;

public final class VideoFullScreenModel_Factory implements a<VideoFullScreenModel> {
  private final a<VideoViewModel> repositoryProvider;

  public VideoFullScreenModel_Factory(a<VideoViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoFullScreenModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideoFullScreenModel_Factory create(
      a<VideoViewModel> repositoryProvider) {
    return new VideoFullScreenModel_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a VideoViewModel.
   */
  public static VideoFullScreenModel newInstance(VideoViewModel repository) {
    return new VideoFullScreenModel(repository);
  }
}
