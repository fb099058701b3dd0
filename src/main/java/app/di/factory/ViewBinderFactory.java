/*
 * Creates a ViewBinder for each NewsDisplayFragment given to create, with the shared AppComponent
 * and a new NewsPlaceholder module.
 */
package app.di.factory;

import java.util.Objects;
import news.fragment.ui.NewsDisplayFragment;
import news.fragment.ui.NewsPlaceholder;
import dagger.android.AndroidInjector;

public final class ViewBinderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ViewBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    NewsDisplayFragment target = (NewsDisplayFragment) instance;
    // Null passes the cast, so this check is what rejects it with NullPointerException.
    Objects.requireNonNull(target);
    return new ViewBinder(component, new NewsPlaceholder(), target);
  }
}
