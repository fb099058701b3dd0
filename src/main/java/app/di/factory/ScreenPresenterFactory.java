/*
 * Creates a ScreenPresenterInjector for a NewsDetailFragment, handing over a
 * NewDetailActivityInjector whose component and factories the injector later reads.
 */
package app.di.factory;

import app.news.detail.NewsDetailFragment;
import java.util.Objects;
import dagger.android.AndroidInjector;

public final class ScreenPresenterFactory implements AndroidInjector.Factory {

    public final NewDetailActivityInjector subcomponent;

    public ScreenPresenterFactory(NewDetailActivityInjector subcomponent, AccessMarker marker) {
        this.subcomponent = subcomponent;
    }

    @Override public AndroidInjector create(Object viewInstance) {
        final NewsDetailFragment fThis = (NewsDetailFragment) viewInstance;
        // A null instance passes the cast but fails here with NullPointerException.
        Objects.requireNonNull(fThis);
        return new ScreenPresenterInjector(subcomponent, fThis);
    }
}
