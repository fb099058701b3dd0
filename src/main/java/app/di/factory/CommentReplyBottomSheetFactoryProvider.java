/*
 * Each get call returns a new CommentReplyBottomSheetFactory wrapping the same AppComponent, with
 * a null marker.
 */
package app.di.factory;

public class CommentReplyBottomSheetFactoryProvider implements javax.inject.Provider {

    public final AppComponent component;

    public CommentReplyBottomSheetFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override public Object get() {
        return new CommentReplyBottomSheetFactory(component, null);
    }
}
