/*
 * Provider that returns a new VideoPlayerBinderFactory, built from the held AppComponent and null,
 * on every get call.
 */
package app.di.factory;

import javax.inject.Provider;

public class C3Factory implements Provider {
    public final AppComponent component;

    public C3Factory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new VideoPlayerBinderFactory(component, null);
    }
}
