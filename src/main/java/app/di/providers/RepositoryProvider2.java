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

/**
 * Builds an ApiRepository from nine providers. Each get() call asks every provider again, so
 * instances are shared only if those providers share them.
 */
public final class RepositoryProvider2 implements f0.a.a {
  public final EmptyModule module;

  public final f0.a.a<Context> contextProvider;

  public final f0.a.a<TokenGeneration> tokenGenerationProvider;

  public final f0.a.a<RetrofitFactory> repositoryProvider;

  public final f0.a.a<AppPreferences> settingsProvider;

  public final f0.a.a<LocaleManager> sessionProvider;

  public final f0.a.a<AppUtils> localStoreProvider;

  public final f0.a.a<DeviceUuid> preferencesProvider;

  public final f0.a.a<SoundPlayer> networkProvider;

  public final f0.a.a<ConnectionMonitor> useCaseProvider;

  public RepositoryProvider2(EmptyModule module, f0.a.a<Context> contextProvider,
      f0.a.a<TokenGeneration> tokenGenerationProvider,
      f0.a.a<RetrofitFactory> repositoryProvider, f0.a.a<AppPreferences> settingsProvider,
      f0.a.a<LocaleManager> sessionProvider, f0.a.a<AppUtils> localStoreProvider,
      f0.a.a<DeviceUuid> preferencesProvider, f0.a.a<SoundPlayer> networkProvider,
      f0.a.a<ConnectionMonitor> useCaseProvider) {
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
    TokenGeneration tokenGeneration = tokenGenerationProvider.get();
    RetrofitFactory repository = repositoryProvider.get();
    AppPreferences settings = settingsProvider.get();
    LocaleManager session = sessionProvider.get();
    AppUtils localStore = localStoreProvider.get();
    DeviceUuid preferences = preferencesProvider.get();
    SoundPlayer network = networkProvider.get();
    ConnectionMonitor useCase = useCaseProvider.get();
    // The null-module check runs only after all dependencies have been fetched, so a null module
    // still triggers their creation.
    module.getClass();
    // The RetrofitFactory is passed before the TokenGeneration, the reverse of the fetch order. Go
    // by each field's generic type, not its name: useCaseProvider, for example, yields a
    // ConnectionMonitor.
    return new ApiRepository(context, repository, tokenGeneration, settings, session, localStore, preferences, network, useCase);
  }
}
