package app.di.factory;

import app.news.detail.NewsDetailFragment;
import java.util.Objects;

public final class ScreenPresenterFactory implements a0.a.b {

    public final NewDetailActivityInjector subcomponent;

    public ScreenPresenterFactory(NewDetailActivityInjector subcomponent, AccessMarker marker) {
        this.subcomponent = subcomponent;
    }

    /**
     * Only NewsDetailFragment is accepted, and null throws. The injector reuses the news detail
     * activity subcomponent passed in here.
     */
    @Override public a0.a.c a(Object viewInstance) {
        final NewsDetailFragment fThis = (NewsDetailFragment) viewInstance;
        Objects.requireNonNull(fThis);
        return new ScreenPresenterInjector(subcomponent, fThis);
    }
}
