package app.di.providers;

import android.content.Context;

import app.content.ImageCompressor;

public final class StorageProvider implements f0.a.a {
  public final AppModule2 module;

  public final f0.a.a<Context> contextProvider;

  public StorageProvider(AppModule2 module, f0.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule2 module = this.module;
    Context context = contextProvider.get();
    module.getClass();
    // The provided type is ImageCompressor; a new one is built on every get() call.
    return new ImageCompressor(context);
  }
}
