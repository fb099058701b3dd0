/*
 * Fills the dependency fields of a LeaguesNotFollowingActivity from the shared AppComponent. Most
 * fields come straight from component providers or its static retry-connection helpers. The view
 * model factory is assembled here instead: a LeagueNotFollowingViewModel over SearchDependencies,
 * built from the team repository and firebase helper providers and wrapped in a
 * SingleInstanceFactory.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.leagues.unfollow.SearchDependencies;
import app.leagues.unfollow.Spacer;
import app.viewmodel.LeagueNotFollowingViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class LeaguesNotFollowingInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * The Spacer is passed in by the factory; the constructor does not store the activity
     * argument, and inject receives the target again.
     */
    public final Spacer feature;

    public LeaguesNotFollowingInjector(
            AppComponent appComponent,
            Spacer searchDependencies,
            LeaguesNotFollowingActivity leaguesNotFollowingActivity) {
        component = appComponent;
        feature = searchDependencies;
    }

    @Override
    public void inject(Object builder) {
        LeaguesNotFollowingActivity leaguesNotFollowingActivity =
                (LeaguesNotFollowingActivity) builder;
        // The appHelper() result is installed first, through the dagger-android members injector,
        // before the remaining fields are set.
        DaggerFragment_MembersInjector.injectAndroidInjector(leaguesNotFollowingActivity, component.appHelper());
        leaguesNotFollowingActivity.adsHelper = component.adsHelperProvider.get();
        leaguesNotFollowingActivity.dataHelper = component.dataHelperProvider.get();
        leaguesNotFollowingActivity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        leaguesNotFollowingActivity.retryConnectionHelperWithSnackBar =
                AppComponent.retryConnectionHelperWithSnackBar(component);
        leaguesNotFollowingActivity.connectionMonitor = component.connectionMonitorProvider.get();
        // A new view model is constructed on every inject call, so re-injecting the same activity
        // replaces its factory with one holding a fresh view model.
        leaguesNotFollowingActivity.factory =
                new SingleInstanceFactory<LeagueNotFollowingViewModel>(
                        new LeagueNotFollowingViewModel(
                                new SearchDependencies(
                                        component.teamRepositoryProvider.get(),
                                        component.firebaseHelperProvider.get())));
        leaguesNotFollowingActivity.methods = component.methodsProvider.get();
        leaguesNotFollowingActivity.preferences = component.preferencesProvider.get();
        // localeHelper and dataHelper both come from dataHelperProvider.
        leaguesNotFollowingActivity.localeHelper = component.dataHelperProvider.get();
    }
}
