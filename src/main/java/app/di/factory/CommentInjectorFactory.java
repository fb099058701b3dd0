package app.di.factory;

import app.video.dailymotion.DailymotionPlayerFragment;
import app.video.viewer.EmptyVideoHolder;

public final class CommentInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public CommentInjectorFactory(AppComponent component,AccessMarker mappingHolder) {
        this.component=component;
    }

    @Override
    public a0.a.c a(Object instance) {
        // Accepts only DailymotionPlayerFragment instances; anything else throws
        // ClassCastException.
        DailymotionPlayerFragment view = (DailymotionPlayerFragment) instance;
        view.getClass();
        // Each call creates a new EmptyVideoHolder for the returned VideoPlayerBinder.
        return new VideoPlayerBinder(component,new EmptyVideoHolder(),view);
    }
}
