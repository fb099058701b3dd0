/*
 * Produces a new MessagingInjectorFactory on each get() call, sharing this provider's AppComponent
 * and passing null as the second argument.
 */
package app.di.factory;

public class MessagingInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public MessagingInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MessagingInjectorFactory(component, null);
    }
}
