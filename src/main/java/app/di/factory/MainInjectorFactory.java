/*
 * Creates the injector for MainActivity. Each create call passes the AppComponent, a new
 * EmptyHolder and the checked activity to MainActivityInjector, and the ModuleHolder is ignored.
 */
package app.di.factory;

import app.di.providers.ModuleHolder;
import app.screens.main.listeners.EmptyHolder;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class MainInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public MainInjectorFactory(AppComponent component, ModuleHolder moduleHolder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object baseActivity) {
        // A non-MainActivity throws ClassCastException at the cast, and null is caught by
        // checkNotNull.
        MainActivity mainActivity = Preconditions.checkNotNull((MainActivity) baseActivity);
        return new MainActivityInjector(component, new EmptyHolder(), mainActivity);
    }
}
