/*
 * Provider that returns a new MatchesTabInjectorFactory, built from the held AppComponent and
 * null, on every get call.
 */
package app.di.factory;

import javax.inject.Provider;

public class ZModelFactory implements Provider {
    public final AppComponent component;

    public ZModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MatchesTabInjectorFactory(component, null);
    }
}
