package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.content.ImageCompressor;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.UserDataUploader;
import java.util.Objects;

public final class ContextDataProvider implements f0.a.a {

    public final AppModule2 module;
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppPreferences> storeProvider;
    public final f0.a.a<ImageCompressor> sourceProvider;
    public final f0.a.a<AppUtils> repositoryProvider;
    public final f0.a.a<ApiRepository> cacheProvider;

    public ContextDataProvider(AppModule2 module, f0.a.a<Context> contextProvider, f0.a.a<AppPreferences> storeProvider, f0.a.a<ImageCompressor> sourceProvider, f0.a.a<AppUtils> repositoryProvider, f0.a.a<ApiRepository> cacheProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Resolves five dependencies in field order, checks the module, then builds a new
     * UserDataUploader. The constructor takes them positionally: context, preferences,
     * ImageCompressor, AppUtils, ApiRepository. A failing provider stops the build before the
     * module check.
     */
    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        ImageCompressor source = this.sourceProvider.get();
        AppUtils repository = this.repositoryProvider.get();
        ApiRepository cache = this.cacheProvider.get();
        Objects.requireNonNull(module);
        return new UserDataUploader(context, settings, source, repository, cache);
    }
}
