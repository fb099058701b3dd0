/*
 * Provider that returns a new FontSizeSettingInjectorFactory, built from the held AppComponent and
 * null, on every get call.
 */
package app.di.factory;

import javax.inject.Provider;

public class L6Factory implements Provider {
    public final AppComponent component;

    public L6Factory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new FontSizeSettingInjectorFactory(component, null);
    }
}
