/*
 * Creates an ImageViewBinder for an ImageViewActivity, giving each binder the shared AppComponent
 * and its own new Placeholder module.
 */
package app.di.factory;

import app.news.imageviewer.Placeholder;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen.ImageViewActivity;
import dagger.android.AndroidInjector;

public final class ImageViewBinderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ImageViewBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ImageViewActivity target = (ImageViewActivity) instance;
    // A null instance survives the cast, so this is the check that rejects it with
    // NullPointerException.
    Objects.requireNonNull(target);
    return new ImageViewBinder(component, new Placeholder(), target);
  }
}
