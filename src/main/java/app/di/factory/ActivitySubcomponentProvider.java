/*
 * Supplies a new CommentReplyIndependentFragmentFactory on every get call, built from the stored
 * AppComponent with null as its second argument.
 */
package app.di.factory;

public class ActivitySubcomponentProvider implements javax.inject.Provider {

    public final AppComponent component;

    public ActivitySubcomponentProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CommentReplyIndependentFragmentFactory(component, null);
    }
}
