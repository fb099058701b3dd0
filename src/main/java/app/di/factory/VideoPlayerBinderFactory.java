/*
 * Creates a VideoPlayerBinder2 for each VideoPlayerFragment given to create, with the shared
 * AppComponent and a fresh EmptyVideoHolder module.
 */
package app.di.factory;

import app.video.viewer.EmptyVideoHolder;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment;
import dagger.android.AndroidInjector;

public final class VideoPlayerBinderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public VideoPlayerBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    VideoPlayerFragment target = (VideoPlayerFragment) instance;
    // Null passes the cast, so this check is what rejects it with NullPointerException.
    Objects.requireNonNull(target);
    return new VideoPlayerBinder2(component, new EmptyVideoHolder(), target);
  }
}
