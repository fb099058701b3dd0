/*
 * Returns a new VideoFullScreenFactory on every get(), built on the stored AppComponent with null
 * as its second argument.
 */
package app.di.factory;

public class VideoFullScreenFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public VideoFullScreenFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new VideoFullScreenFactory(component, null);
    }
}
