/*
 * Turns a LeaguesActivity into its members injector: create checks the instance, then pairs the
 * shared AppComponent with a new LeagueStub for that activity.
 */
package app.di.factory;

import java.util.Objects;
import league.adapter.LeagueStub;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues.LeaguesActivity;
import dagger.android.AndroidInjector;

public final class LeaguesActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public LeaguesActivityInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object arg) {
        // An argument that is not a LeaguesActivity throws ClassCastException here, while null
        // passes the cast and is rejected with NullPointerException on the next line.
        final LeaguesActivity instance = (LeaguesActivity) arg;
        Objects.requireNonNull(instance);
        return new LeaguesActivityMembersInjector(component, new LeagueStub(), instance);
    }
}
