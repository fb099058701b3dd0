/*
 * Builds a TokenGeneration from the Context, AppUtils and DeviceUuid, each fetched from its
 * provider, and returns a new one per get() call.
 */
package app.di.providers;

import android.content.Context;

import app.content.AppUtils;
import app.content.DeviceUuid;

import melvitro.shoot.yalla.com.melvitro.newapp.core.network.TokenGeneration;

public final class TokenGenerationProvider implements javax.inject.Provider {
  public final EmptyModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<AppUtils> localStoreProvider;

  /**
   * Supplies a DeviceUuid, the same type PreferencesProvider creates from a Context.
   */
  public final javax.inject.Provider<DeviceUuid> preferencesProvider;

  public TokenGenerationProvider(EmptyModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppUtils> localStoreProvider, javax.inject.Provider<DeviceUuid> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStoreProvider = localStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    EmptyModule module = this.module;
    Context context = contextProvider.get();
    AppUtils localStore = localStoreProvider.get();
    DeviceUuid preferences = preferencesProvider.get();
    // The module is only null-checked and is never passed to TokenGeneration.
    module.getClass();
    return new TokenGeneration(context, localStore, preferences);
  }
}
