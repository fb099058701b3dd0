/*
 * Provider that returns a new PlayerDetailsFragmentSubcomponentFactory, built from the held
 * AppComponent and null, on every get call.
 */
package app.di.factory;

import javax.inject.Provider;

public class X1Factory implements Provider {
    public final AppComponent component;

    public X1Factory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PlayerDetailsFragmentSubcomponentFactory(component, null);
    }
}
