/*
 * Each get call supplies a new StandingsInjectorFactory on the shared AppComponent, with null as
 * the second constructor argument; nothing is cached.
 */
package app.di.factory;

import javax.inject.Provider;

public class StandingsInjectorFactoryProvider implements Provider<StandingsInjectorFactory> {
  public final AppComponent component;

  public StandingsInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public StandingsInjectorFactory get() {
    return new StandingsInjectorFactory(component, null);
  }
}
