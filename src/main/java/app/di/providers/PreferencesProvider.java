package app.di.providers;

import android.content.Context;

import app.content.DeviceUuid;

/**
 * Takes no module; each get() builds a fresh DeviceUuid from the context.
 */
public final class PreferencesProvider implements f0.a.a {
  public final f0.a.a<Context> contextProvider;

  public PreferencesProvider(f0.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new DeviceUuid(context);
  }
}
