/*
 * Provider that returns a new FavoriteInjectorFactory2, built from the held ActivityComponent and
 * null, on every get call.
 */
package app.di.factory;

import javax.inject.Provider;

public class V2Factory implements Provider {
    public final ActivityComponent component;

    public V2Factory(ActivityComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new FavoriteInjectorFactory2(component, null);
    }
}
