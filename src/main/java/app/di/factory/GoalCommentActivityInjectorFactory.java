/*
 * For each GoalCommentActivity, creates a GoalCommentInjector that pairs the shared AppComponent
 * with a new GoalCommentModule.
 */
package app.di.factory;

import app.matches.goalcomment.GoalCommentModule;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;
import dagger.android.AndroidInjector;

public final class GoalCommentActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GoalCommentActivityInjectorFactory(AppComponent component,AccessMarker mappingHolder) {
        this.component=component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        GoalCommentActivity goalCommentActivity = (GoalCommentActivity) instance;
        // Calling getClass on a null activity throws NullPointerException; a different type fails
        // earlier with ClassCastException.
        goalCommentActivity.getClass();
        // A new module per create call means two activities never share one module instance
        // through this factory.
        GoalCommentModule module = new GoalCommentModule();
        return new GoalCommentInjector(component,module, goalCommentActivity);
    }
}
