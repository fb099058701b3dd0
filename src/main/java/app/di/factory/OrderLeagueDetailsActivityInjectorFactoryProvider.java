/*
 * Each get call returns a new OrderLeagueDetailsInjectorFactory on the shared AppComponent, with
 * null as its second constructor argument; no instance is cached.
 */
package app.di.factory;

import javax.inject.Provider;

public class OrderLeagueDetailsActivityInjectorFactoryProvider implements Provider<OrderLeagueDetailsInjectorFactory> {
  public final AppComponent component;

  public OrderLeagueDetailsActivityInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public OrderLeagueDetailsInjectorFactory get() {
    return new OrderLeagueDetailsInjectorFactory(component, null);
  }
}
