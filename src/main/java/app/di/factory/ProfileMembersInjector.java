/*
 * Injects a NightModeDialogFragment from the shared AppComponent. It uses the dialog-fragment base
 * injector instead of the fragment one and sets a smaller group of fields. These are the base
 * component, a StateViewModel over a NightModePreferenceHolder, the locale helper and the time
 * formatter.
 */
package app.di.factory;

import app.viewmodel.StateViewModel;
import app.content.SingleInstanceFactory;
import app.setting.nightmode.NightModeDialogFragment;
import app.setting.nightmode.NightModeEmptyHolder;
import app.setting.nightmode.NightModePreferenceHolder;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

public final class ProfileMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final NightModeEmptyHolder presenter;

    public ProfileMembersInjector(AppComponent component, NightModeEmptyHolder presenter, NightModeDialogFragment instance){
        this.component = component;
        this.presenter = presenter;
    }

    @Override
    public void inject(Object arg) {
        // Throws ClassCastException unless arg is a NightModeDialogFragment.
        final NightModeDialogFragment instance = (NightModeDialogFragment) arg;

        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, component.context());
        instance.baseComponent = component.dataHelperProvider.get();
        // The preferences holder gets its own get() call, and a new StateViewModel is built on
        // each inject.
        instance.viewModelFactory = new SingleInstanceFactory<>(new StateViewModel(new NightModePreferenceHolder(component.preferencesProvider.get())));
        // localeHelper and baseComponent both come from dataHelperProvider, through separate get()
        // calls.
        instance.localeHelper = component.dataHelperProvider.get();
        instance.timeFormatter = component.methodsProvider.get();

    }
}
