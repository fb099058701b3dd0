/*
 * Builds a new ApiRepository from nine dependencies on each get() call, among them a
 * TokenGeneration, a RetrofitFactory and a ConnectionMonitor. The constructor only stores the
 * module and the providers. get() fetches every dependency first, null-checks the module and then
 * constructs the repository. The fetch order therefore decides when each provider runs, while the
 * constructor call sets the argument order.
 */
package app.di.providers;

import android.content.Context;

import app.content.AppUtils;
import app.content.DeviceUuid;
import app.content.LocaleManager;
import app.content.SoundPlayer;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.network.connectivity.ConnectionMonitor;
import app.network.connectivity.RetrofitFactory;

import melvitro.shoot.yalla.com.melvitro.newapp.core.network.TokenGeneration;

public final class RepositoryProvider2 implements javax.inject.Provider {
  public final EmptyModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<TokenGeneration> tokenGenerationProvider;

  /**
   * Supplies the RetrofitFactory passed second to ApiRepository.
   */
  public final javax.inject.Provider<RetrofitFactory> repositoryProvider;

  public final javax.inject.Provider<AppPreferences> settingsProvider;

  public final javax.inject.Provider<LocaleManager> sessionProvider;

  public final javax.inject.Provider<AppUtils> localStoreProvider;

  public final javax.inject.Provider<DeviceUuid> preferencesProvider;

  public final javax.inject.Provider<SoundPlayer> networkProvider;

  /**
   * Supplies the ConnectionMonitor passed last to ApiRepository.
   */
  public final javax.inject.Provider<ConnectionMonitor> useCaseProvider;

  public RepositoryProvider2(EmptyModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TokenGeneration> tokenGenerationProvider,
      javax.inject.Provider<RetrofitFactory> repositoryProvider, javax.inject.Provider<AppPreferences> settingsProvider,
      javax.inject.Provider<LocaleManager> sessionProvider, javax.inject.Provider<AppUtils> localStoreProvider,
      javax.inject.Provider<DeviceUuid> preferencesProvider, javax.inject.Provider<SoundPlayer> networkProvider,
      javax.inject.Provider<ConnectionMonitor> useCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenGenerationProvider = tokenGenerationProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.localStoreProvider = localStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public Object get() {
    EmptyModule module = this.module;
    Context context = contextProvider.get();
    // Fetched second but passed third, after the RetrofitFactory, because the arguments follow the
    // ApiRepository constructor rather than the fetch order.
    TokenGeneration tokenGeneration = tokenGenerationProvider.get();
    RetrofitFactory repository = repositoryProvider.get();
    AppPreferences settings = settingsProvider.get();
    LocaleManager session = sessionProvider.get();
    AppUtils localStore = localStoreProvider.get();
    DeviceUuid preferences = preferencesProvider.get();
    SoundPlayer network = networkProvider.get();
    ConnectionMonitor useCase = useCaseProvider.get();
    // Throws NullPointerException for a null module only after all nine providers have already
    // been called.
    module.getClass();
    // The module is not passed on, so ApiRepository receives exactly the nine fetched values.
    return new ApiRepository(context, repository, tokenGeneration, settings, session, localStore, preferences, network, useCase);
  }
}
