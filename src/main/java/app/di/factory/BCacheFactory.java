/*
 * Provider that returns a new GoalCommentActivityInjectorFactory, built from the held AppComponent
 * and null, on every get call.
 */
package app.di.factory;

import javax.inject.Provider;

public class BCacheFactory implements Provider {
    public final AppComponent component;

    public BCacheFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new GoalCommentActivityInjectorFactory(component, null);
    }
}
