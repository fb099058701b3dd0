/*
 * Fills a TimeZoneFragment's fields from the AppComponent. After the shared base fields, a
 * TimeZoneRepository built from preferences, the API repository and the Firebase helper feeds a
 * TimeZoneViewModel that is exposed through a SingleInstanceFactory. Methods, preferences and the
 * adapter listener are set last.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.ui.settings.timezone.TimeZoneModule;
import app.ui.settings.timezone.TimeZoneRepository;
import app.viewmodel.TimeZoneViewModel;
import dagger.android.AndroidInjector;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.timezone.TimeZoneFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class TimeZoneMembersInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * Stored from the factory's new TimeZoneModule but not used by the injection below.
     */
    public final TimeZoneModule timeZoneHelper;

    public TimeZoneMembersInjector(AppComponent component, TimeZoneModule timeZoneHelper, TimeZoneFragment timeZoneFragment) {
        this.component = component;
        this.timeZoneHelper = timeZoneHelper;
    }

    @Override
    public void inject(Object baseActivity) {
        // A non-TimeZoneFragment argument fails here with ClassCastException.
        injectBaseActivity((TimeZoneFragment) baseActivity);
    }

    private TimeZoneFragment injectBaseActivity(TimeZoneFragment baseActivity) {
        DaggerFragment_MembersInjector.injectAndroidInjector(baseActivity, component.getDataManager());
        baseActivity.adsHelper = component.adsHelperProvider.get();
        baseActivity.dataHelper = component.connectivityProvider.get();
        baseActivity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        baseActivity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        baseActivity.connectionMonitor = component.connectionMonitorProvider.get();

        // The repository takes preferences first, then the API repository, then the Firebase
        // helper, and is rebuilt on every inject call.
        TimeZoneRepository repository = new TimeZoneRepository(component.appPreferencesProvider.get(), component.apiRepositoryProvider.get(), component.firebaseHelperProvider.get());
        TimeZoneViewModel viewModel = new TimeZoneViewModel(repository);
        baseActivity.factory = new SingleInstanceFactory<>(viewModel);
        baseActivity.methods = component.methodsProvider.get();
        baseActivity.preferences = component.appPreferencesProvider.get();
        // adapterListener is filled from the methods provider, the same source as methods, through
        // a separate get call.
        baseActivity.adapterListener = component.methodsProvider.get();
        return baseActivity;
    }
}
