/*
 * Provider that returns a new PredictionDetailInjectorFactory, built from the held AppComponent
 * and null, on every get call.
 */
package app.di.factory;

import javax.inject.Provider;

public class HModelFactory implements Provider {
    public final AppComponent component;

    public HModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PredictionDetailInjectorFactory(component, null);
    }
}
