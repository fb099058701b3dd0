/*
 * Injection factory for LeagueProfileViewModel: create wraps a Provider of
 * LeagueProfileRepository, and each get() asks that provider for a repository and passes it to
 * newInstance.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import javax.inject.Provider;

import app.screens.leagues.profile.LeagueProfileRepository;

public final class LeagueProfileViewModel_Factory implements Provider {
    private final Provider<LeagueProfileRepository> leagueProfileRepositoryProvider;

    public LeagueProfileViewModel_Factory(
            Provider<LeagueProfileRepository> leagueProfileRepositoryProvider) {
        this.leagueProfileRepositoryProvider = leagueProfileRepositoryProvider;
    }

    public static LeagueProfileViewModel_Factory create(
            Provider<LeagueProfileRepository> leagueProfileRepositoryProvider) {
        return new LeagueProfileViewModel_Factory(leagueProfileRepositoryProvider);
    }

    public static LeagueProfileViewModel newInstance(
            LeagueProfileRepository leagueProfileRepository) {
        return new LeagueProfileViewModel(leagueProfileRepository);
    }

    @Override
    public LeagueProfileViewModel get() {
        // Every call builds a new view model; whether the repository instance is shared depends on
        // the provider.
        return newInstance(leagueProfileRepositoryProvider.get());
    }
}
