/*
 * Creates a PlayerSearchMembersInjector for a SearchFragment, passing the shared AppComponent and
 * a fresh app.search.results Placeholder module.
 */
package app.di.factory;

import app.search.most.lists.SearchFragment;
import app.search.results.Placeholder;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class ListBinderFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ListBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    SearchFragment target = (SearchFragment) instance;
    // Null survives the cast above, so requireNonNull rejects it before an injector is built.
    Objects.requireNonNull(target);
    return new PlayerSearchMembersInjector(component, new Placeholder(), target);
  }
}
