/*
 * Supplies the AppMain instance taken from mainProvider and refuses to return null.
 */
package app.di.providers;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

public final class AppMainProvider implements javax.inject.Provider {
  public final AppModule2 module;

  public final javax.inject.Provider<AppMain> mainProvider;

  public AppMainProvider(AppModule2 module, javax.inject.Provider<AppMain> mainProvider) {
    this.module = module;
    this.mainProvider = mainProvider;
  }

  @Override
  public Object get() {
    AppModule2 module = this.module;
    AppMain main = mainProvider.get();
    // mainProvider.get() has already run before this null check on module, and a null main then
    // throws NullPointerException carrying the @Provides message.
    module.getClass();
    if (main == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return main;
  }
}
