/*
 * Creates the member injector for a LoginActivity, giving it the AppComponent and a new
 * LoginModule on every create call; the ModuleHolder argument is ignored.
 */
package app.di.factory;

import app.login.listeners.LoginModule;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;
import app.di.providers.ModuleHolder;

public final class LoginInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public LoginInjectorFactory(AppComponent component, ModuleHolder moduleHolder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object baseActivity) {
        // A wrong type fails at the cast with ClassCastException, and a null argument fails in
        // checkNotNull.
        LoginActivity loginActivity = Preconditions.checkNotNull((LoginActivity) baseActivity);
        return new LoginMembersInjector(component, new LoginModule(), loginActivity);
    }
}
