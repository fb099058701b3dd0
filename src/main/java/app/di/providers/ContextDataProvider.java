/*
 * Builds a new UserDataUploader on each get call. It passes a Context, AppPreferences, an
 * ImageCompressor, AppUtils and an ApiRepository, each fetched from its own provider in that
 * order. The AppModule2 reference is kept only to be checked for null.
 */
package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.content.ImageCompressor;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.UserDataUploader;
import java.util.Objects;

public final class ContextDataProvider implements javax.inject.Provider {

    public final AppModule2 module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> storeProvider;
    public final javax.inject.Provider<ImageCompressor> sourceProvider;
    public final javax.inject.Provider<AppUtils> repositoryProvider;
    public final javax.inject.Provider<ApiRepository> cacheProvider;

    /**
     * The providers are stored in the same order in which get later passes their values to
     * UserDataUploader.
     */
    public ContextDataProvider(AppModule2 module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> storeProvider, javax.inject.Provider<ImageCompressor> sourceProvider, javax.inject.Provider<AppUtils> repositoryProvider, javax.inject.Provider<ApiRepository> cacheProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        ImageCompressor source = this.sourceProvider.get();
        AppUtils repository = this.repositoryProvider.get();
        ApiRepository cache = this.cacheProvider.get();
        // Runs after all five providers, so a null module still triggers their get calls before
        // NullPointerException is thrown.
        Objects.requireNonNull(module);
        return new UserDataUploader(context, settings, source, repository, cache);
    }
}
