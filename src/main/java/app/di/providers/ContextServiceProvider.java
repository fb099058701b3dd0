package app.di.providers;

import android.content.Context;
import app.content.SoundPlayer;
import java.util.Objects;

public final class ContextServiceProvider implements f0.a.a {

    public final AppModule2 module;
    public final f0.a.a<Context> contextProvider;

    public ContextServiceProvider(AppModule2 module, f0.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new SoundPlayer on every call. A null module throws only after the context has
     * been fetched.
     */
    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        return new SoundPlayer(context);
    }
}
