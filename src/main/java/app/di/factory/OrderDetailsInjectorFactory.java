/*
 * Builds injectors for ChoiceFragment, and each TeamDetailMembersInjector it creates gets the
 * shared AppComponent and a new EmptyMarker.
 */
package app.di.factory;

import java.util.Objects;
import app.screens.main.listeners.ChoiceFragment;
import app.screens.main.listeners.EmptyMarker;
import dagger.android.AndroidInjector;

public final class OrderDetailsInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public OrderDetailsInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object arg) {
        final ChoiceFragment instance = (ChoiceFragment) arg;
        // A null fragment is rejected here with NullPointerException, and any argument of another
        // type has already failed on the cast.
        Objects.requireNonNull(instance);
        return new TeamDetailMembersInjector(component, new EmptyMarker(), instance);
    }
}
