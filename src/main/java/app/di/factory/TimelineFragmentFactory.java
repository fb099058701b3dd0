/*
 * Links a TimelineFragment to its TimelineFragmentInjector, giving every created injector a new
 * TimelinePlaceholder module together with the shared AppComponent.
 */
package app.di.factory;

import app.matches.timeline.TimelinePlaceholder;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;
import dagger.android.AndroidInjector;

public final class TimelineFragmentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TimelineFragmentFactory(AppComponent component, AccessMarker marker) {
        this.component = component;
    }

    @Override public AndroidInjector create(Object viewInstance) {
        final TimelineFragment fThis = (TimelineFragment) viewInstance;
        // Throws NullPointerException on a null instance; a non-timeline object has already thrown
        // ClassCastException in the cast.
        Objects.requireNonNull(fThis);
        return new TimelineFragmentInjector(component, new TimelinePlaceholder(), fThis);
    }
}
