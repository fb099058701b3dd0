/*
 * Creates injectors for FontSizeSettingFragment. Each create checks that the fragment is non-null,
 * then returns a ViewModelInjector built from the app component and a new FontSettingsHost module.
 */
package app.di.factory;

import app.settings.fontsize.FontSizeSettingFragment;
import app.settings.fontsize.FontSettingsHost;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.di.providers.ModuleHolder;

public final class FontSizeSettingInjectorFactory implements AndroidInjector.Factory<FontSizeSettingFragment>
{
    public final AppComponent component;

    public FontSizeSettingInjectorFactory(AppComponent component, ModuleHolder moduleHolder)
    {
        this.component = component;
    }

    @Override
    public AndroidInjector<FontSizeSettingFragment> create(FontSizeSettingFragment instance)
    {
        // A null fragment throws NullPointerException before anything is created.
        Objects.requireNonNull(instance);
        return new ViewModelInjector(component, new FontSettingsHost(), instance);
    }
}
