/*
 * Each get call returns a new LoginInjectorFactory on the shared AppComponent, with null as the
 * second constructor argument; nothing is cached.
 */
package app.di.factory;

import javax.inject.Provider;

public class LoginInjectorFactoryProvider implements Provider<LoginInjectorFactory> {
  public final AppComponent component;

  public LoginInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public LoginInjectorFactory get() {
    return new LoginInjectorFactory(component, null);
  }
}
