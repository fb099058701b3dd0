package app.di.factory;

import javax.inject.Provider;

/**
 * Every get() builds a new WifiReciverInjectorFactory with null as its second argument.
 */
public class WifiReciverInjectorFactoryProvider implements Provider<WifiReciverInjectorFactory> {
  public final AppComponent component;

  public WifiReciverInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public WifiReciverInjectorFactory get() {
    return new WifiReciverInjectorFactory(component, null);
  }
}
