/*
 * Injection factory for LoginActivityViewModel: create wraps a Provider of
 * LoginActivityRepository, and each get() asks that provider for a repository and passes it to
 * newInstance.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import javax.inject.Provider;

import app.screens.login.LoginActivityRepository;

public final class LoginActivityViewModel_Factory implements Provider {
    private final Provider<LoginActivityRepository> loginActivityRepositoryProvider;

    public LoginActivityViewModel_Factory(
            Provider<LoginActivityRepository> loginActivityRepositoryProvider) {
        this.loginActivityRepositoryProvider = loginActivityRepositoryProvider;
    }

    public static LoginActivityViewModel_Factory create(
            Provider<LoginActivityRepository> loginActivityRepositoryProvider) {
        return new LoginActivityViewModel_Factory(loginActivityRepositoryProvider);
    }

    public static LoginActivityViewModel newInstance(
            LoginActivityRepository loginActivityRepository) {
        return new LoginActivityViewModel(loginActivityRepository);
    }

    @Override
    public LoginActivityViewModel get() {
        // Every call builds a new view model; whether the repository instance is shared depends on
        // the provider.
        return newInstance(loginActivityRepositoryProvider.get());
    }
}
