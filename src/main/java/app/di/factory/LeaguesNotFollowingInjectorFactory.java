/*
 * Builds the members injector for a LeaguesNotFollowingActivity, giving each one the shared
 * AppComponent and a new Spacer.
 */
package app.di.factory;

import java.util.Objects;
import app.leagues.unfollow.Spacer;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;
import dagger.android.AndroidInjector;

public final class LeaguesNotFollowingInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public LeaguesNotFollowingInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object arg) {
        final LeaguesNotFollowingActivity instance = (LeaguesNotFollowingActivity) arg;
        // Rejects null with NullPointerException before any injector is built, and an argument of
        // the wrong class has already thrown ClassCastException on the cast above.
        Objects.requireNonNull(instance);
        return new LeaguesNotFollowingInjector(component, new Spacer(), instance);
    }
}
