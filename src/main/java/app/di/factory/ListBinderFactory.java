package app.di.factory;

import app.search.most.lists.SearchFragment;
import app.search.results.Placeholder;
import java.util.Objects;

public final class ListBinderFactory implements a0.a.b {
  public final AppComponent component;

  public ListBinderFactory(
      AppComponent component,
      ServiceProvider10 scheduleHolder) {
    this.component = component;
  }

  @Override
  public a0.a.c a(Object instance) {
    SearchFragment target = (SearchFragment) instance;
    // Rejects null, which the cast alone would let through.
    Objects.requireNonNull(target);
    // Uses the search Placeholder module, as SearchMostBinderFactory does.
    return new ListBinder(component, new Placeholder(), target);
  }
}
