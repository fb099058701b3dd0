/*
 * Assembles a RetrofitFactory from the app preferences, the OkHttpClient and the Gson converter
 * factory, fetching each from its provider on every get() call and returning a new factory each
 * time.
 */
package app.di.providers;

import app.firebase.AppPreferences;
import app.network.connectivity.RetrofitFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RemoteSourceProvider implements javax.inject.Provider {
  public final EmptyModule module;

  public final javax.inject.Provider<AppPreferences> settingsProvider;

  public final javax.inject.Provider<OkHttpClient> clientProvider;

  /**
   * Despite its name, this supplies a GsonConverterFactory, which becomes the third
   * RetrofitFactory argument.
   */
  public final javax.inject.Provider<GsonConverterFactory> interceptorProvider;

  public RemoteSourceProvider(EmptyModule module, javax.inject.Provider<AppPreferences> settingsProvider,
      javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<GsonConverterFactory> interceptorProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Object get() {
    EmptyModule module = this.module;
    AppPreferences settings = settingsProvider.get();
    OkHttpClient client = clientProvider.get();
    GsonConverterFactory interceptor = interceptorProvider.get();
    // The module is null-checked only after all three dependencies are fetched, and it is never
    // passed to RetrofitFactory.
    module.getClass();
    return new RetrofitFactory(settings, client, interceptor);
  }
}
