/*
 * Injection factory for LeagueOrderViewModel: create wraps a Provider of OrderLeagueRepository,
 * and each get() asks that provider for a repository and passes it to newInstance.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import javax.inject.Provider;

import app.screens.leagues.order.OrderLeagueRepository;

public final class LeagueOrderViewModel_Factory implements Provider {
    private final Provider<OrderLeagueRepository> orderLeagueRepositoryProvider;

    public LeagueOrderViewModel_Factory(
            Provider<OrderLeagueRepository> orderLeagueRepositoryProvider) {
        this.orderLeagueRepositoryProvider = orderLeagueRepositoryProvider;
    }

    public static LeagueOrderViewModel_Factory create(
            Provider<OrderLeagueRepository> orderLeagueRepositoryProvider) {
        return new LeagueOrderViewModel_Factory(orderLeagueRepositoryProvider);
    }

    public static LeagueOrderViewModel newInstance(OrderLeagueRepository orderLeagueRepository) {
        return new LeagueOrderViewModel(orderLeagueRepository);
    }

    @Override
    public LeagueOrderViewModel get() {
        // Every call builds a new view model; whether the repository instance is shared depends on
        // the provider.
        return newInstance(orderLeagueRepositoryProvider.get());
    }
}
