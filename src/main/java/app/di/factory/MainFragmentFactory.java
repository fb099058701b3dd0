/*
 * Maps a MainFragment to its MainFragmentInjector, giving each created injector its own new
 * EmptyHolder module alongside the shared AppComponent.
 */
package app.di.factory;

import app.screens.main.listeners.EmptyHolder;
import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;
import dagger.android.AndroidInjector;

public final class MainFragmentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public MainFragmentFactory(AppComponent component, AccessMarker marker) {
        this.component = component;
    }

    @Override public AndroidInjector create(Object viewInstance) {
        final MainFragment fThis = (MainFragment) viewInstance;
        // Throws NullPointerException for a null fragment, which the cast on the line above would
        // have let through.
        Objects.requireNonNull(fThis);
        return new MainFragmentInjector(component, new EmptyHolder(), fThis);
    }
}
