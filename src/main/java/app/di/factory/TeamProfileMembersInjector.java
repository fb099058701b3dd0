/*
 * Fills a TeamProfileActivity's fields from the AppComponent. After the shared base fields,
 * TeamProfileDeps combines the team repository and the Firebase helper, feeds a
 * TeamDepartmentViewModel and is exposed through a SingleInstanceFactory. The tab-related fields
 * mix new local objects (a ViewPagerHelper and a TimeUpdateScheduler) with component-provided
 * methods and connectivity.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.teams.profile.TeamProfileDeps;
import app.teams.profile.Placeholder;
import app.viewmodel.TeamDepartmentViewModel;
import dagger.android.AndroidInjector;
import app.adapter.ViewPagerHelper;
import app.content.TimeUpdateScheduler;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class TeamProfileMembersInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * Held from the factory's new Placeholder but not read during injection.
     */
    public final Placeholder teamProfileHelper;

    public TeamProfileMembersInjector(AppComponent component, Placeholder teamProfileHelper, TeamProfileActivity teamProfileActivity) {
        this.component = component;
        this.teamProfileHelper = teamProfileHelper;
    }

    @Override
    public void inject(Object baseActivity) {
        injectBaseActivity((TeamProfileActivity) baseActivity);
    }

    private TeamProfileActivity injectBaseActivity(TeamProfileActivity baseActivity) {
        DaggerFragment_MembersInjector.injectAndroidInjector(baseActivity, component.getDataManager());
        baseActivity.adsHelper = component.adsHelperProvider.get();
        baseActivity.dataHelper = component.connectivityProvider.get();
        baseActivity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        baseActivity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        baseActivity.connectionMonitor = component.connectionMonitorProvider.get();
        // The dependencies are the team repository and the Firebase helper; neither the API
        // repository nor preferences go into this view model.
        TeamProfileDeps deps = new TeamProfileDeps(component.teamRepositoryProvider.get(), component.firebaseHelperProvider.get());
        TeamDepartmentViewModel model = new TeamDepartmentViewModel(deps);

        baseActivity.factory = new SingleInstanceFactory<>(model);
        baseActivity.methods = component.methodsProvider.get();
        baseActivity.preferences = component.appPreferencesProvider.get();
        // Both tab helpers are created fresh for each injected activity instead of coming from the
        // component.
        baseActivity.tabsController = new ViewPagerHelper();
        baseActivity.tabsCleaner = new TimeUpdateScheduler();
        // tabAdapter and localeChecker come from the methods and connectivity providers, each
        // through its own get call.
        baseActivity.tabAdapter = component.methodsProvider.get();
        baseActivity.localeChecker = component.connectivityProvider.get();
        return baseActivity;
    }
}
