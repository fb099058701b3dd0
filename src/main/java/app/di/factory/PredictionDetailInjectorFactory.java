/*
 * Makes a PredictionDetailMembersInjector for each fragment passed to create, together with the
 * shared AppComponent and a new EmptyVideoHolder.
 */
package app.di.factory;

import java.util.Objects;
import app.video.viewer.EmptyVideoHolder;
import app.video.dailymotion.YouTubeFragment;
import dagger.android.AndroidInjector;

public final class PredictionDetailInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PredictionDetailInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object arg) {
        final YouTubeFragment instance = (YouTubeFragment) arg;
        // A null fragment is turned away here with NullPointerException, while an argument of the
        // wrong class has already failed on the cast.
        Objects.requireNonNull(instance);
        return new PredictionDetailMembersInjector(component, new EmptyVideoHolder(), instance);
    }
}
