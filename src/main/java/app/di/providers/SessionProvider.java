/*
 * Creates a LocaleManager from the Context and the AppPreferences, making a new instance each time
 * get() is called.
 */
package app.di.providers;

import android.content.Context;

import app.content.LocaleManager;
import app.firebase.AppPreferences;

public final class SessionProvider implements javax.inject.Provider {
  public final AppModule2 module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<AppPreferences> settingsProvider;

  public SessionProvider(AppModule2 module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    AppModule2 module = this.module;
    Context context = contextProvider.get();
    AppPreferences settings = settingsProvider.get();
    // The module is null-checked after both dependencies are fetched, so a null module throws
    // NullPointerException and no LocaleManager is built.
    module.getClass();
    return new LocaleManager(context, settings);
  }
}
