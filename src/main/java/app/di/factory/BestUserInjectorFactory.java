/*
 * Creates a BestUserInjector for a BestUserActivity, supplying the shared component and a new
 * BestUserStub on every create call.
 */
package app.di.factory;

import app.users.bestusers.BestUserStub;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.bestUsers.BestUserActivity;
import dagger.android.AndroidInjector;
import app.di.providers.ModuleHolder;

public final class BestUserInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BestUserInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public AndroidInjector create(Object builder) {
        BestUserActivity subscribe = (BestUserActivity) builder;
        // getClass() throws NullPointerException for a null activity, so no injector is built for
        // it.
        subscribe.getClass();
        return new BestUserInjector(
                component,
                new BestUserStub(),
                subscribe);
    }
}
