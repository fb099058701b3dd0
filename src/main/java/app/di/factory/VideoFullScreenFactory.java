/*
 * Builds the member injector for a VideoFullScreenActivity on request, pairing the shared
 * AppComponent with a new VideoStub module.
 */
package app.di.factory;

import app.video.fullscreen.VideoStub;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen.VideoFullScreenActivity;
import dagger.android.AndroidInjector;

public final class VideoFullScreenFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public VideoFullScreenFactory(AppComponent component, ServiceProvider10 module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // An object of the wrong type fails this cast. A null passes it and fails the
        // requireNonNull below.
        VideoFullScreenActivity stub = (VideoFullScreenActivity) instance;
        Objects.requireNonNull(stub);
        return new VideoFullScreenInjector(this.component, new VideoStub(), stub);
    }
}
