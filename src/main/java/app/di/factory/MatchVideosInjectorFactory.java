/*
 * Chooses between two injectors by the runtime type of the instance. Each branch pairs the shared
 * AppComponent with a new placeholder object.
 */
package app.di.factory;

import app.matches.videos.MatchVideosPlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment;
import news.fragment.ui.NestedNewsFragment;
import news.fragment.ui.NewsPlaceholder;
import dagger.android.AndroidInjector;

/**
 * Creates a MatchVideosInjector for a MatchVideosFragment, with a new MatchVideosPlaceholder on
 * every call, and the injector of a NestedNewsFragment for any other instance.
 */
public final class MatchVideosInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MatchVideosInjectorFactory(AppComponent component, AccessMarker mappingHolder) {
        this.component=component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // Subclasses of MatchVideosFragment also take this branch. A null instance fails
        // instanceof, falls through to the cast below (which accepts null), and then throws
        // NullPointerException at getClass.
        if (instance instanceof MatchVideosFragment) {
            MatchVideosFragment subscribe = (MatchVideosFragment) instance;
            return new MatchVideosInjector(
                    component,
                    new MatchVideosPlaceholder(),
                    subscribe);
        }
        // An instance that is neither a MatchVideosFragment nor a NestedNewsFragment throws
        // ClassCastException here.
        NestedNewsFragment mvvmView = (NestedNewsFragment) instance;
        mvvmView.getClass();
        return new NestedViewBindingFactory(component,new NewsPlaceholder(), mvvmView);
    }
}
