package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import javax.inject.Provider;

import app.screens.leagues.all.LeaguesRepository;

/**
 * Provider that creates a new LeaguesViewModel on every get(), using the current repository from
 * its provider.
 */
public final class LeaguesViewModel_Factory implements Provider {
    private final Provider<LeaguesRepository> repositoryProvider;

    public LeaguesViewModel_Factory(Provider<LeaguesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static LeaguesViewModel_Factory create(Provider<LeaguesRepository> repositoryProvider) {
        return new LeaguesViewModel_Factory(repositoryProvider);
    }

    /**
     * Builds the ViewModel directly from an existing repository.
     */
    public static LeaguesViewModel newInstance(LeaguesRepository repository) {
        return new LeaguesViewModel(repository);
    }

    @Override
    public LeaguesViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
