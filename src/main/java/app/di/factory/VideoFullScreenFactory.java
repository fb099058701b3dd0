package app.di.factory;

import app.video.fullscreen.VideoStub;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen.VideoFullScreenActivity;

/**
 * Builds a fresh injector, with a new VideoStub, for every activity passed in.
 */
public final class VideoFullScreenFactory implements a0.a.b {

    public final AppComponent component;

    public VideoFullScreenFactory(AppComponent component, ServiceProvider10 module) {
        this.component = component;
    }

    @Override
    public a0.a.c a(Object instance) {
        VideoFullScreenActivity stub = (VideoFullScreenActivity) instance;
        // Null input throws NullPointerException here instead of inside the injector.
        Objects.requireNonNull(stub);
        return new VideoFullScreenInjector(this.component, new VideoStub(), stub);
    }
}
