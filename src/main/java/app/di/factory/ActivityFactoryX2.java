/*
 * Provider that builds a new ItemFactory from the held ActivityComponent on every get call, with
 * null as its second argument.
 */
package app.di.factory;

import javax.inject.Provider;

public class ActivityFactoryX2 implements Provider {

    public final ActivityComponent component;

    public ActivityFactoryX2(ActivityComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ItemFactory(component, null);
    }
}
