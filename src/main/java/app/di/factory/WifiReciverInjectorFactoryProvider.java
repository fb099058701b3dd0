/*
 * Each get builds a new WifiReceiverInjectorFactory on the shared AppComponent, with null for its
 * second constructor argument; nothing is cached.
 */
package app.di.factory;

import javax.inject.Provider;

public class WifiReciverInjectorFactoryProvider implements Provider<WifiReceiverInjectorFactory> {
  public final AppComponent component;

  public WifiReciverInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public WifiReceiverInjectorFactory get() {
    return new WifiReceiverInjectorFactory(component, null);
  }
}
