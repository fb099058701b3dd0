package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.update.UpdateChecker;
import java.util.Objects;

public final class ContextRepositoryProvider implements f0.a.a {

    public final AppModule2 module;
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppUtils> repositoryProvider;
    public final f0.a.a<AppPreferences> storeProvider;

    public ContextRepositoryProvider(AppModule2 module, f0.a.a<Context> contextProvider, f0.a.a<AppUtils> repositoryProvider, f0.a.a<AppPreferences> storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Builds a new UpdateChecker per call. The argument order differs from the field order, since
     * AppUtils comes before preferences in the constructor.
     */
    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppUtils repository = this.repositoryProvider.get();
        AppPreferences settings = this.storeProvider.get();
        Objects.requireNonNull(module);
        return new UpdateChecker(context, repository, settings);
    }
}
