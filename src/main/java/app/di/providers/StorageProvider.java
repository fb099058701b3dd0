/*
 * Creates a new ImageCompressor bound to the supplied Context on each get() call.
 */
package app.di.providers;

import android.content.Context;

import app.content.ImageCompressor;

public final class StorageProvider implements javax.inject.Provider {
  public final AppModule2 module;

  public final javax.inject.Provider<Context> contextProvider;

  public StorageProvider(AppModule2 module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule2 module = this.module;
    Context context = contextProvider.get();
    // Throws NullPointerException when module is null, after the Context has already been fetched.
    module.getClass();
    return new ImageCompressor(context);
  }
}
