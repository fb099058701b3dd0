/*
 * Supplies a new AnnotatedInjectorFactory on each get(), built from the stored component with null
 * as its second argument.
 */
package app.di.factory;

public class ChatProvider implements javax.inject.Provider {
    public final AppComponent component;

    public ChatProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return new AnnotatedInjectorFactory(component, null);
    }
}
