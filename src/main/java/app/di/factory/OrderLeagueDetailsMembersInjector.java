/*
 * Fills an OrderLeagueDetailsActivity from the shared AppComponent: the common base fields first,
 * then a factory around a new OrderViewModel, then methods and preferences.
 */
package app.di.factory;

import app.viewmodel.OrderViewModel;
import app.content.SingleInstanceFactory;
import q0.a.a.a.a.a.f.c.e.leagues.LeagueOrderStub;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class OrderLeagueDetailsMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final LeagueOrderStub helper;

    public OrderLeagueDetailsMembersInjector(AppComponent component, LeagueOrderStub helper, OrderLeagueDetailsActivity instance){
        this.component = component;
        this.helper = helper;
    }

    @Override
    public void inject(Object arg) {
        // The cast throws ClassCastException for anything but an OrderLeagueDetailsActivity.
        final OrderLeagueDetailsActivity instance = (OrderLeagueDetailsActivity) arg;

        // Sets the inherited android injector field from component.context() before the helper
        // fields are assigned.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.context());
        instance.adsHelper = component.adsHelperProvider.get();
        instance.dataHelper = component.dataHelperProvider.get();
        instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        instance.connectionMonitor = component.connectionMonitorProvider.get();
        // OrderViewModel is built with no arguments, unlike the view models of the other screens,
        // so it receives nothing from the component, and a new one is made on each inject call.
        instance.factory = new SingleInstanceFactory<>(new OrderViewModel());
        instance.methods = component.methodsProvider.get();
        instance.preferences = component.preferencesProvider.get();

    }
}
