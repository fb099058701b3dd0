package app.di.factory;

import java.util.Objects;
import app.video.viewer.EmptyVideoHolder;
import app.video.dailymotion.YouTubeFragment;

/**
 * Pairs a YouTubeFragment with a PredictionDetailMembersInjector and a new EmptyVideoHolder.
 */
public final class PredictionDetailInjectorFactory implements a0.a.b {

    public final AppComponent component;

    public PredictionDetailInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public a0.a.c a(Object arg) {
        final YouTubeFragment instance = (YouTubeFragment) arg;
        // A null argument passes the cast, so it is stopped here.
        Objects.requireNonNull(instance);
        return new PredictionDetailMembersInjector(component, new EmptyVideoHolder(), instance);
    }
}
