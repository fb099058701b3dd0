/*
 * Populates a MainFragment from the AppComponent in one inject call: the child injector, the
 * connection and retry helpers, a view model factory and utility fields. The view model is the
 * same MatchesStateViewModel type that MainActivityInjector builds, but each inject call creates a
 * separate instance, so fragment and activity do not share one through this code.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.screens.main.listeners.EmptyHolder;
import app.screens.main.listeners.ScreenDataHolder;
import app.viewmodel.MatchesStateViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class MainFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public final EmptyHolder mainModule;

    public MainFragmentInjector(
            AppComponent component,
            EmptyHolder mainModule,
            MainFragment fThis) {

        this.component = component;
        this.mainModule = mainModule;
    }

    @Override
    public void inject(Object paramBaseFragment) {
        final MainFragment param = (MainFragment) paramBaseFragment;

        // Installed first so the fragment's own child fragments can resolve their injectors from
        // the component.
        DaggerFragment_MembersInjector.injectAndroidInjector(param, component.childInjector());
        param.adsHelper = component.adsHelper.get();
        param.dataHelper = component.dataHelper.get();
        param.retryConnectionHelper = AppComponent.provideRetryConnectionHelper(component);
        param.retryConnectionHelperWithSnackBar = AppComponent.provideRetryConnectionHelperWithSnackBar(component);
        param.connectionMonitor = component.connectionMonitor.get();
        param.factory = new SingleInstanceFactory<MatchesStateViewModel>(new MatchesStateViewModel(
                new ScreenDataHolder(
                        component.preferences.get(),
                        component.userDataUploader.get(),
                        component.appUtils.get(),
                        component.firebaseHelper.get())));
        // methods and appUtils are both filled from appUtils, and localeManager below from
        // dataHelper, the same provider as the dataHelper field above.
        param.methods = component.appUtils.get();
        param.preferences = component.preferences.get();
        param.appUtils = component.appUtils.get();
        param.localeManager = component.dataHelper.get();
    }
}
