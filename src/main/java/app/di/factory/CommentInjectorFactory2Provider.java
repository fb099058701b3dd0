/*
 * Hands out a new CommentInjectorFactory2 for each get call, passing the stored AppComponent and a
 * null marker.
 */
package app.di.factory;

public class CommentInjectorFactory2Provider implements javax.inject.Provider {

    public final AppComponent component;

    public CommentInjectorFactory2Provider(AppComponent component) {
        this.component = component;
    }

    @Override public Object get() {
        return new CommentInjectorFactory2(component, null);
    }
}
