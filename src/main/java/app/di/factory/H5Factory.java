/*
 * Provider that returns a new CommentInjectorFactory, built from the held AppComponent and null,
 * on every get call.
 */
package app.di.factory;

import javax.inject.Provider;

public class H5Factory implements Provider {
    public final AppComponent component;

    public H5Factory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CommentInjectorFactory(component, null);
    }
}
