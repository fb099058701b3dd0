package app.di.providers;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

public final class AppMainProvider implements f0.a.a {
  public final AppModule2 module;

  public final f0.a.a<AppMain> mainProvider;

  public AppMainProvider(AppModule2 module, f0.a.a<AppMain> mainProvider) {
    this.module = module;
    this.mainProvider = mainProvider;
  }

  @Override
  public Object get() {
    AppModule2 module = this.module;
    AppMain main = mainProvider.get();
    module.getClass();
    // A null AppMain from the upstream provider fails here with a message instead of being passed
    // on.
    if (main == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return main;
  }
}
