/*
 * Creates the TeamProfileActivity member injector, giving it the AppComponent and a new
 * Placeholder on every create call; the ModuleHolder argument is ignored.
 */
package app.di.factory;

import app.teams.profile.Placeholder;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;
import app.di.providers.ModuleHolder;

public final class TeamProfileInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TeamProfileInjectorFactory(AppComponent component, ModuleHolder moduleHolder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object baseActivity) {
        // A wrong type throws ClassCastException at the cast, and null is rejected by
        // checkNotNull.
        TeamProfileActivity teamProfile = Preconditions.checkNotNull((TeamProfileActivity) baseActivity);
        return new TeamProfileMembersInjector(component, new Placeholder(), teamProfile);
    }
}
