/*
 * Creates a SearchMostBinder for each SearchMostFragment passed to create, with the shared
 * AppComponent and a new Placeholder module.
 */
package app.di.factory;

import app.search.results.Placeholder;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;
import dagger.android.AndroidInjector;

public final class SearchMostBinderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SearchMostBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    SearchMostFragment target = (SearchMostFragment) instance;
    // Null passes the cast, so this check is what rejects it with NullPointerException.
    Objects.requireNonNull(target);
    return new SearchMostBinder(component, new Placeholder(), target);
  }
}
