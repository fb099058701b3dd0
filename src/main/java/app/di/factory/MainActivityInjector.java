/*
 * Supplies a MainActivity with what it needs from the AppComponent: the child injector for its
 * fragments, a view model factory holding one newly built MatchesStateViewModel, and a set of
 * helpers, managers and repositories. Each inject call builds its own view model rather than
 * reusing an earlier one.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.screens.main.listeners.EmptyHolder;
import app.screens.main.listeners.ScreenDataHolder;
import app.viewmodel.MatchesStateViewModel;
import dagger.android.AndroidInjector;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class MainActivityInjector implements AndroidInjector {

    public final AppComponent component;

    public final EmptyHolder presenterModule;

    public MainActivityInjector(
            AppComponent component,
            EmptyHolder presenterModule,
            MainActivity fThis) {

        this.component = component;
        this.presenterModule = presenterModule;
    }

    @Override
    public void inject(Object paramActivity) {
        final MainActivity param = (MainActivity) paramActivity;

        // Assigned directly rather than through a members injector helper, giving the activity's
        // fragments access to the component's child injector.
        param.androidInjector = component.childInjector();

        // Screen state comes from preferences, the user data uploader, appUtils and the Firebase
        // helper, gathered in a ScreenDataHolder that is passed to the new view model.
        param.viewModelFactory = new SingleInstanceFactory<MatchesStateViewModel>(new MatchesStateViewModel(
                new ScreenDataHolder(
                        component.preferences.get(),
                        component.userDataUploader.get(),
                        component.appUtils.get(),
                        component.firebaseHelper.get())));
        param.settingsHelper = component.dataHelper.get();
        param.preferences = component.preferences.get();
        param.dataManager = component.dataManager.get();
        param.firebaseHelper = component.firebaseHelper.get();
        param.networkHelper = component.networkHelper.get();
        param.retrofitFactory = component.retrofitFactory.get();
        param.appUtils = component.appUtils.get();
        param.darkModeHelper = component.darkModeHelper.get();
        param.updateChecker = component.updateChecker.get();
        param.storeLauncher = component.storeLauncher.get();
    }
}
