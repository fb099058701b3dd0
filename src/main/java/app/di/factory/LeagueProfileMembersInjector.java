package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import app.content.SingleInstanceFactory;
import app.core.viewmodel.LeagueOrdersViewModelSupplier;
import app.leagues.profile.LeagueOrdersViewModel;
import app.leagues.profile.OrderStateStub;
import dagger.android.AndroidInjector;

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
    instance.androidInjector = component.getDispatchingAndroidInjectorOfObject2();
    instance.adsHelper = component.adMobHelper.get();
    instance.dataHelper = component.eventDisplayHelper.get();
    instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
    instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
    instance.connectionMonitor = component.connectivityHolder.get();
    // Argument order here differs from the other view models and must match the
    // LeagueOrdersViewModel constructor.
    LeagueOrdersViewModel viewModel =
        new LeagueOrdersViewModel(
            component.teamDisplayHelper.get(),
            component.firebaseHelper.get(),
            component.preferenceHandler.get(),
            component.apiDisplayHelper.get());
    // A new view model per inject call, wrapped so that the factory hands out this one instance.
    instance.factory = new SingleInstanceFactory<>(new LeagueOrdersViewModelSupplier(viewModel));
    instance.methods = component.timeDisplayHelper.get();
    instance.preferences = component.preferenceHandler.get();
    instance.headerHelper = a0.a.a.O(component.scrollHelper);
    instance.timezoneHelper = a0.a.a.I(component.timezoneHelper);
    instance.timeFormatter = component.timeDisplayHelper.get();
    instance.dataSource = component.matchAdapter.get();
    instance.connectivity = component.eventDisplayHelper.get();
  }
}
