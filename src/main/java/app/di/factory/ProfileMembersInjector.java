package app.di.factory;

import app.viewmodel.StateViewModel;
import app.content.SingleInstanceFactory;
import app.setting.nightmode.NightModeDialogFragment;
import app.setting.nightmode.NightModeEmptyHolder;
import app.setting.nightmode.NightModePreferenceHolder;

/**
 * Fills a NightModeDialogFragment. The instance given to the constructor is not kept; only the
 * argument to a is filled.
 */
public final class ProfileMembersInjector implements a0.a.c {

    public final AppComponent component;

    public final NightModeEmptyHolder presenter;

    public ProfileMembersInjector(AppComponent component, NightModeEmptyHolder presenter, NightModeDialogFragment instance){
        this.component = component;
        this.presenter = presenter;
    }

    @Override
    public void a(Object arg) {
        final NightModeDialogFragment instance = (NightModeDialogFragment) arg;

        instance.context = component.context();
        instance.dataHelper = component.dataHelperProvider.get();
        // Each injection builds a new view model over the current preferences.
        instance.viewModelFactory = new SingleInstanceFactory<>(new StateViewModel(new NightModePreferenceHolder(component.preferencesProvider.get())));
        instance.localeHelper = component.dataHelperProvider.get();
        instance.timeFormatter = component.methodsProvider.get();

    }
}
