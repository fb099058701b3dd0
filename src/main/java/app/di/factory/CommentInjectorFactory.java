/*
 * Turns a DailymotionPlayerFragment into a VideoPlayerBinder that holds the shared AppComponent
 * and a new EmptyVideoHolder for every create call.
 */
package app.di.factory;

import app.video.dailymotion.DailymotionPlayerFragment;
import app.video.viewer.EmptyVideoHolder;
import dagger.android.AndroidInjector;

public final class CommentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CommentInjectorFactory(AppComponent component,AccessMarker mappingHolder) {
        this.component=component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // Any other instance type throws ClassCastException here.
        DailymotionPlayerFragment view = (DailymotionPlayerFragment) instance;
        // Calling getClass on a null fragment throws NullPointerException before a binder is
        // built.
        view.getClass();
        return new VideoPlayerBinder(component,new EmptyVideoHolder(),view);
    }
}
