/*
 * Provider that returns a new ProfileBinderFactory, built from the held AppComponent and null, on
 * every get call.
 */
package app.di.factory;

import javax.inject.Provider;

public class ZCacheFactory implements Provider {
    public final AppComponent component;

    public ZCacheFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ProfileBinderFactory(component, null);
    }
}
