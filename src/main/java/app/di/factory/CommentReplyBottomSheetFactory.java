/*
 * Turns a CommentReplyBottomSheetFragment instance into its injector, pairing the shared
 * AppComponent with a freshly made CommentsPlaceholder module on each create call.
 */
package app.di.factory;

import app.match.comments.CommentsPlaceholder;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyBottomSheetFragment;
import dagger.android.AndroidInjector;

public final class CommentReplyBottomSheetFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public CommentReplyBottomSheetFactory(AppComponent component, AccessMarker marker) {
        this.component = component;
    }

    @Override public AndroidInjector create(Object viewInstance) {
        // The cast throws ClassCastException for any other view type but lets null through, so the
        // requireNonNull call on the next line is what rejects a null instance.
        final CommentReplyBottomSheetFragment fThis = (CommentReplyBottomSheetFragment) viewInstance;
        Objects.requireNonNull(fThis);
        CommentsPlaceholder commentReplyModule = new CommentsPlaceholder();
        return new CommentReplyBottomSheetInjector(component, commentReplyModule, fThis);
    }
}
