/*
 * Creates a StoreLauncher from the AppPreferences, returning a new instance per get() call.
 */
package app.di.providers;

import app.firebase.AppPreferences;
import app.review.StoreLauncher;

public final class UseCaseProvider implements javax.inject.Provider {
  public final AppModule2 module;

  public final javax.inject.Provider<AppPreferences> settingsProvider;

  public UseCaseProvider(AppModule2 module, javax.inject.Provider<AppPreferences> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    AppModule2 module = this.module;
    AppPreferences settings = settingsProvider.get();
    // Throws NullPointerException when module is null, after settings has been fetched.
    module.getClass();
    return new StoreLauncher(settings);
  }
}
