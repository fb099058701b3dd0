package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.work.WorkScheduler;
import java.util.Objects;

public final class ContextClientProvider implements f0.a.a {

    public final AppModule2 module;
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppPreferences> storeProvider;
    public final f0.a.a<AppUtils> repositoryProvider;

    public ContextClientProvider(AppModule2 module, f0.a.a<Context> contextProvider, f0.a.a<AppPreferences> storeProvider, f0.a.a<AppUtils> repositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a new WorkScheduler per call from the context, preferences and AppUtils. All three
     * are resolved before the module null check.
     */
    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        AppUtils repository = this.repositoryProvider.get();
        Objects.requireNonNull(module);
        return new WorkScheduler(context, settings, repository);
    }
}
