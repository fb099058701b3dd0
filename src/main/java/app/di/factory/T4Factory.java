/*
 * Provider whose get returns a new ScreenPresenterFactory built from the held
 * NewDetailActivityInjector and null, so each call yields a separate factory.
 */
package app.di.factory;

import javax.inject.Provider;

public class T4Factory implements Provider {
    public final NewDetailActivityInjector component;

    public T4Factory(NewDetailActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ScreenPresenterFactory(component, null);
    }
}
