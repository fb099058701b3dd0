/*
 * Builds the root AppComponent for the AppMain application object through Dagger's
 * AndroidInjector.Factory. The subclass acts as the AppComponentBuilder: create records the
 * instance in the builder, then builds a component from new module objects.
 */
package app.di.factory;

import app.di.providers.AppModule;
import app.di.providers.AppModule2;
import app.di.providers.ComponentHolder;
import app.di.providers.EmptyModule;
import app.di.providers.FirebaseModule;
import app.di.providers.ModuleHolder;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

public abstract class AppMainInjectorFactory implements AndroidInjector.Factory<AppMain> {

    @Override
    public final AndroidInjector<AppMain> create(AppMain instance) {
        // The cast means create only works when the concrete subclass is AppComponentBuilder; any
        // other subclass throws ClassCastException here.
        AppComponentBuilder factory = (AppComponentBuilder) this;
        AppMain appMain = (AppMain) instance;
        // Calling getClass on a null instance throws NullPointerException, so a null AppMain stops
        // here before the builder field is set.
        appMain.getClass();
        factory.appMain = appMain;
        Preconditions.checkBuilderRequirement(appMain, AppMain.class);
        // Each call builds a separate AppComponent with new module instances, so two create calls
        // share no module objects.
        return new AppComponent(new AppModule2(), new FirebaseModule(), new EmptyModule(), new ModuleHolder(), new AppModule(), new ComponentHolder(), factory.appMain, null);
    }
}
