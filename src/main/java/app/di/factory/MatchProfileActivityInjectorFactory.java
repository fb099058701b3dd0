/*
 * Creates the members injector for a MatchProfileActivity, pairing the shared AppComponent with a
 * new EmptyHolder for each activity.
 */
package app.di.factory;

import java.util.Objects;
import app.matchprofile.listeners.EmptyHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import dagger.android.AndroidInjector;

public final class MatchProfileActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public MatchProfileActivityInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object arg) {
        final MatchProfileActivity instance = (MatchProfileActivity) arg;
        // A null activity stops here with NullPointerException, so no injector is built for null,
        // and a wrong type has already failed on the cast.
        Objects.requireNonNull(instance);
        return new MatchProfileMembersInjector(component, new EmptyHolder(), instance);
    }
}
