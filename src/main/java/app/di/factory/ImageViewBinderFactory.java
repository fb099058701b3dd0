package app.di.factory;

import app.news.imageviewer.Placeholder;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen.ImageViewActivity;

public final class ImageViewBinderFactory implements a0.a.b {
  public final AppComponent component;

  public ImageViewBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public a0.a.c a(Object instance) {
    ImageViewActivity target = (ImageViewActivity) instance;
    // Rejects null, which the cast alone would let through.
    Objects.requireNonNull(target);
    // This Placeholder is the one from app.news.imageviewer, not the search module of the same
    // name.
    return new ImageViewBinder(component, new Placeholder(), target);
  }
}
