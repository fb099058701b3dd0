/*
 * Each get returns a new PlayerProfileInjectorFactory over the shared AppComponent, passing null
 * as its second argument; no instance is cached.
 */
package app.di.factory;

import javax.inject.Provider;

public class PlayerProfileInjectorFactoryProvider implements Provider<PlayerProfileInjectorFactory> {
  public final AppComponent component;

  public PlayerProfileInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public PlayerProfileInjectorFactory get() {
    return new PlayerProfileInjectorFactory(component, null);
  }
}
