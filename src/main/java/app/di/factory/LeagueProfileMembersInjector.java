/*
 * Fills the injectable fields of a LeagueProfileActivity from the application-wide AppComponent.
 * LeagueProfileSubcomponentFactory makes one of these on each create call. inject then takes each
 * helper from a component provider or a static AppComponent helper. It also builds the activity's
 * view model chain by hand: LeagueOrdersViewModel, wrapped in LeagueProfileHolderViewModel,
 * wrapped in SingleInstanceFactory.
 */
package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import app.content.SingleInstanceFactory;
import app.viewmodel.LeagueProfileHolderViewModel;
import app.adapter.ViewPagerHelper;
import app.content.TimeUpdateScheduler;
import app.leagues.profile.LeagueOrdersViewModel;
import app.leagues.profile.OrderStateStub;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class LeagueProfileMembersInjector implements AndroidInjector<LeagueProfileActivity> {
  public final AppComponent component;
  public final OrderStateStub leagueProfileModule;

  public LeagueProfileMembersInjector(
      AppComponent component,
      OrderStateStub leagueProfileModule,
      LeagueProfileActivity instance) {
    this.component = component;
    this.leagueProfileModule = leagueProfileModule;
  }

  @Override
  public void inject(LeagueProfileActivity instance) {
    // Points the activity's Android injector at the component's dispatcher, so anything it injects
    // later is looked up in the component's class-keyed map.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject2());
    instance.adsHelper = component.adMobHelper.get();
    instance.dataHelper = component.eventDisplayHelper.get();
    instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
    instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
    instance.connectionMonitor = component.connectivityHolder.get();
    // Built anew on every inject call from four component providers. preferenceHandler is fetched
    // again below for the preferences field, through its own get() call.
    LeagueOrdersViewModel viewModel =
        new LeagueOrdersViewModel(
            component.teamDisplayHelper.get(),
            component.firebaseHelper.get(),
            component.preferenceHandler.get(),
            component.apiDisplayHelper.get());
    // The holder and its factory are new objects per inject call. No earlier injection's view
    // model carries over.
    instance.factory = new SingleInstanceFactory<>(new LeagueProfileHolderViewModel(viewModel));
    // methods and appUtils both come from timeDisplayHelper, and dataHelper and localeHelper both
    // from eventDisplayHelper, each through a separate get() call.
    instance.methods = component.timeDisplayHelper.get();
    instance.preferences = component.preferenceHandler.get();
    instance.pagerHelper = new ViewPagerHelper();
    instance.timeUpdater = new TimeUpdateScheduler();
    instance.appUtils = component.timeDisplayHelper.get();
    instance.screenshotHelper = component.screenshotHelper.get();
    instance.localeHelper = component.eventDisplayHelper.get();
  }
}
