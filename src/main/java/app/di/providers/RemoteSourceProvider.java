package app.di.providers;

import app.firebase.AppPreferences;
import app.network.connectivity.RetrofitFactory;

public final class RemoteSourceProvider implements javax.inject.Provider {
  public final EmptyModule module;

  public final javax.inject.Provider<AppPreferences> settingsProvider;

  public final javax.inject.Provider<k0.j0_2> clientProvider;

  public final javax.inject.Provider<n0.u1.a.a> interceptorProvider;

  public RemoteSourceProvider(EmptyModule module, javax.inject.Provider<AppPreferences> settingsProvider,
      javax.inject.Provider<k0.j0_2> clientProvider, javax.inject.Provider<n0.u1.a.a> interceptorProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Object get() {
    EmptyModule module = this.module;
    AppPreferences settings = settingsProvider.get();
    k0.j0_2 client = clientProvider.get();
    n0.u1.a.a interceptor = interceptorProvider.get();
    // The null-module check comes after all three dependencies are fetched.
    module.getClass();
    // A new RetrofitFactory is built on every call; this method itself caches nothing.
    return new RetrofitFactory(settings, client, interceptor);
  }
}
