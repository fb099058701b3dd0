/*
 * Supplies data sources that read media through a disk cache. The constructor prepares an upstream
 * factory tagged with an app user-agent string, and each a() call wraps a fresh upstream source
 * around one cache shared by every instance. The cache is created lazily on the first a() call and
 * kept in a static field, so every later call reuses it and its directory.
 */
package app.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import com.momenzaq.videoplayer.R;

import java.io.File;

import r.i.b.b.d2.a0_2;
import r.i.b.b.d2.t;
import r.i.b.b.d2.v;
import r.i.b.b.d2.v0.w_2;
import r.i.b.b.d2.v0.y_2;
import r.i.b.b.d2.x_2;

public class CachedDataSourceFactory implements r.i.b.b.d2.m.a {
    public static y_2 cache;
    public final Context context;
    public final r.i.b.b.d2.m.a upstreamFactory;

    public CachedDataSourceFactory(Context context, long maxFileSize, long MaxCacheSize) {
        this.context = context;
        String appName = context.getString(R.string.app_name);
        String versionName = "?";
        // If the package lookup fails, the version part stays "?", e.g. an app named Player on
        // Android 14 sends "Player/? (Linux;Android 14) " followed by the library tag.
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        String userAgent = appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") "
                + "ExoPlayerLib/2.11.3";
        t bandwidthMeter = new t(null, new SparseArray<>(), 2000, r.i.b.b.e2.g.a, false);
        this.upstreamFactory = new v(context, bandwidthMeter, new x_2(userAgent, bandwidthMeter));
    }

    @Override
    public r.i.b.b.d2.m a() {
        w_2 cacheEvictor = new w_2(100 * 1024 * 1024);
        // Only the first call in the process creates the cache, in a "media" folder under the app
        // cache directory; the evictor built above with 104,857,600 bytes (100 MiB) takes effect
        // only then, and later calls discard theirs.
        if (cache == null) {
            File cacheDir = new File(this.context.getCacheDir(), "media");
            cache = new y_2(cacheDir, cacheEvictor);
        }

        cache = cache;

        String message = "createDataSource() called" + this.context.getCacheDir();

        // A data source that reads through the cache.
        r.i.b.b.d2.v0.h cacheDataSource = new r.i.b.b.d2.v0.h(cache,
                upstreamFactory.a(),
                new a0_2(),
                new r.i.b.b.d2.v0.f(cache, 5 * 1024 * 1024),
                3,
                null);

        // Each call returns a new data source, but all of them share the one static cache.
        return cacheDataSource;
    }
}
