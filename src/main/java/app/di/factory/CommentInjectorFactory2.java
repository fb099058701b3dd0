/*
 * Creates the member injector for a CommentFragment. Each create call pairs the AppComponent with
 * a new CommentsModule, and the ModuleHolder passed to the constructor is ignored.
 */
package app.di.factory;

import app.match.comments.CommentsModule;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;
import app.di.providers.ModuleHolder;

public final class CommentInjectorFactory2 implements AndroidInjector.Factory {

    public final AppComponent component;

    public CommentInjectorFactory2(AppComponent component, ModuleHolder moduleHolder) {
        this.component = component;
    }


    @Override
    public AndroidInjector create(Object baseActivity) {
        // The cast runs first, so an object of the wrong type throws ClassCastException, and
        // checkNotNull then rejects null.
        CommentFragment commentFragment = Preconditions.checkNotNull((CommentFragment) baseActivity);
        return new CommentMembersInjector(component, new CommentsModule(), commentFragment);
    }
}
