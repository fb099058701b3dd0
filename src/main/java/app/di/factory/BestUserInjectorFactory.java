package app.di.factory;

import app.users.bestusers.BestUserStub;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.bestUsers.BestUserActivity;

/**
 * Builds a BestUserInjector for a BestUserActivity, with a new BestUserStub on every call.
 */
public final class BestUserInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public BestUserInjectorFactory(AppComponent moduleHolder, ModuleHolder subscribe ) {
        component = moduleHolder;
    }

    @Override
    public a0.a.c a(Object builder) {
        BestUserActivity subscribe = (BestUserActivity) builder;
        // A null activity throws NullPointerException here.
        subscribe.getClass();
        return new BestUserInjector(
                component,
                new BestUserStub(),
                subscribe);
    }
}
