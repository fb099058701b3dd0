/*
 * Creates a UserPointsActivityInjector for a UserPointsActivity from the stored AppComponent and a
 * new UserPointsStub on each create call.
 */
package app.di.factory;

import app.users.points.UserPointsStub;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints.UserPointsActivity;
import dagger.android.AndroidInjector;

public final class UserPointsActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public UserPointsActivityInjectorFactory(final AppComponent component,  ServiceProvider10 holder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        UserPointsActivity holder = (UserPointsActivity) instance;
        // A null instance throws NullPointerException here, before the injector exists.
        holder.getClass();
        return new UserPointsActivityInjector(component,new UserPointsStub(), holder);
    }
}
