/*
 * Builds the injector for a CommentReplyIndependentFragment, pairing the AppComponent with a new
 * CommentsPlaceholder created on each create call.
 */
package app.di.factory;

import app.match.comments.CommentsPlaceholder;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyIndependentFragment;
import dagger.android.AndroidInjector;

public final class CommentReplyIndependentFragmentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public CommentReplyIndependentFragmentFactory(AppComponent component, AccessMarker marker) {
        this.component = component;
    }

    @Override public AndroidInjector create(Object viewInstance) {
        final CommentReplyIndependentFragment fThis = (CommentReplyIndependentFragment) viewInstance;
        // Rejects a null instance with NullPointerException; the cast above passes null silently,
        // while a wrong type throws ClassCastException there.
        Objects.requireNonNull(fThis);
        return new CommentReplyIndependentFragmentInjector(component, new CommentsPlaceholder(), fThis);
    }
}
