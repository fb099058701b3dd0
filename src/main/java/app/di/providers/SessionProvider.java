package app.di.providers;

import android.content.Context;

import app.content.LocaleManager;
import app.firebase.AppPreferences;

public final class SessionProvider implements f0.a.a {
  public final AppModule2 module;

  public final f0.a.a<Context> contextProvider;

  public final f0.a.a<AppPreferences> settingsProvider;

  public SessionProvider(AppModule2 module, f0.a.a<Context> contextProvider,
      f0.a.a<AppPreferences> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    AppModule2 module = this.module;
    Context context = contextProvider.get();
    AppPreferences settings = settingsProvider.get();
    module.getClass();
    // Provides a LocaleManager from the context and AppPreferences. Each get() makes a new
    // instance, and the null-module check comes after both fetches.
    return new LocaleManager(context, settings);
  }
}
