/*
 * Builds a new SoundPlayer around the provided Context on each get call, and requires a non-null
 * AppModule2.
 */
package app.di.providers;

import android.content.Context;
import app.content.SoundPlayer;
import java.util.Objects;

public final class ContextServiceProvider implements javax.inject.Provider {

    public final AppModule2 module;
    public final javax.inject.Provider<Context> contextProvider;

    public ContextServiceProvider(AppModule2 module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        // The Context provider has already been called by the time this check throws on a null
        // module.
        Objects.requireNonNull(module);
        return new SoundPlayer(context);
    }
}
