/*
 * For each TutorialFragment, creates a ProfileBindingFactory that holds the shared AppComponent
 * and a new EmptyStub.
 */
package app.di.factory;

import app.screens.main.listeners.EmptyStub;
import app.screens.main.listeners.TutorialFragment;
import dagger.android.AndroidInjector;

public final class SearchInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SearchInjectorFactory(AppComponent component,AccessMarker mappingHolder) {
        this.component=component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // Only TutorialFragment is accepted; any other instance throws ClassCastException.
        TutorialFragment selectPlayerFragment = (TutorialFragment) instance;
        // Calling getClass on a null fragment throws NullPointerException, so no binder is created
        // for null.
        selectPlayerFragment.getClass();
        return new ProfileBindingFactory(component,new EmptyStub(), selectPlayerFragment);
    }
}
