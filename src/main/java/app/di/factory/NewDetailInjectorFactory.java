/*
 * Creates the NewDetailActivity injector. Each create call passes the AppComponent, a new
 * EmptyPlaceholder, the checked activity and a null fourth argument to NewDetailActivityInjector,
 * and the ModuleHolder is ignored.
 */
package app.di.factory;

import app.news.detail.EmptyPlaceholder;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity;
import app.di.providers.ModuleHolder;

public final class NewDetailInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public NewDetailInjectorFactory(AppComponent component, ModuleHolder moduleHolder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object baseActivity) {
        // The cast throws ClassCastException for any other type, and checkNotNull throws for null.
        NewDetailActivity newDetailActivity = Preconditions.checkNotNull((NewDetailActivity) baseActivity);
        return new NewDetailActivityInjector(component, new EmptyPlaceholder(), newDetailActivity, null);
    }
}
