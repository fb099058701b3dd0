package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.notification.NotificationHelper;
import java.util.Objects;

public final class RepositoryProvider implements f0.a.a {

    public final AppModule2 module;
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppPreferences> storeProvider;
    public final f0.a.a<AppUtils> repositoryProvider;

    public RepositoryProvider(AppModule2 module, f0.a.a<Context> contextProvider, f0.a.a<AppPreferences> storeProvider, f0.a.a<AppUtils> repositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Fetches all three dependencies first, then checks the module, then builds a new
     * NotificationHelper. The AppUtils comes from its own provider, so scoping there decides
     * whether it is shared.
     */
    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        AppUtils repository = this.repositoryProvider.get();
        Objects.requireNonNull(module);
        return new NotificationHelper(context, settings, repository);
    }
}
