/*
 * Creates a DeviceUuid from the supplied Context and, unlike most providers here, takes no module
 * object.
 */
package app.di.providers;

import android.content.Context;

import app.content.DeviceUuid;

public final class PreferencesProvider implements javax.inject.Provider {
  public final javax.inject.Provider<Context> contextProvider;

  public PreferencesProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // A new DeviceUuid is built on every get() call.
    return new DeviceUuid(context);
  }
}
