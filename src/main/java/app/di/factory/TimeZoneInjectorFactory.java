/*
 * Creates the TimeZoneFragment member injector, giving it the AppComponent and a new
 * TimeZoneModule on every create call; the ModuleHolder is ignored.
 */
package app.di.factory;

import app.ui.settings.timezone.TimeZoneModule;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.timezone.TimeZoneFragment;
import app.di.providers.ModuleHolder;

public final class TimeZoneInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TimeZoneInjectorFactory(AppComponent component, ModuleHolder moduleHolder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object baseActivity) {
        // The cast throws ClassCastException for any other type, and checkNotNull throws for null.
        TimeZoneFragment timeZoneFragment = Preconditions.checkNotNull((TimeZoneFragment) baseActivity);
        return new TimeZoneMembersInjector(component, new TimeZoneModule(), timeZoneFragment);
    }
}
