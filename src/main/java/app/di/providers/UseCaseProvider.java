package app.di.providers;

import app.firebase.AppPreferences;
import app.review.StoreLauncher;

public final class UseCaseProvider implements f0.a.a {
  public final AppModule2 module;

  public final f0.a.a<AppPreferences> settingsProvider;

  public UseCaseProvider(AppModule2 module, f0.a.a<AppPreferences> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    AppModule2 module = this.module;
    AppPreferences settings = settingsProvider.get();
    module.getClass();
    // Provides a StoreLauncher built from AppPreferences; every get() call creates a new one.
    return new StoreLauncher(settings);
  }
}
