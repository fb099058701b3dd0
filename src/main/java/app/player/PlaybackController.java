/*
 * Plays the videos of a SingleSource one at a time in a single player attached to a PlayerView.
 * The constructor works in a fixed order: listener, cache factory and track selector, then the
 * player and view settings, then the media source for currentIndex. After that come an optional
 * resume seek read from the video table and the last-video flag on the host. createMediaSource
 * picks a stream type from the URL path and is reused by playNext, which records the current
 * position in memory before advancing. Positions pass through seek and saveWatchedPosition with a
 * factor of 1000 between stored values and player positions.
 */
package app.player;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.momenzaq.videoplayer.data.database.AppDatabase;
import com.momenzaq.videoplayer.data.model.SingleSource;
import com.momenzaq.videoplayer.data.model.SingleVideo;

import app.data.dao.WatchHistoryDao;
import r.i.b.b.d2.p0_2;
import r.i.b.b.d2.y_2;
import r.i.b.b.e2.l0_2;
import r.i.b.b.j1;
import r.i.b.b.l1;
import r.i.b.b.z1.i1.o;
import r.i.b.b.z1.n0_2;

import x.z.t;

public class PlaybackController {
    public PlayerView playerView;
    public Context context;
    public l1 player;
    public int startIndex;
    public SingleSource source;
    public PlayerCallbacks host;
    public PlayerEventListener playerListener;
    public CachedDataSourceFactory cacheFactory;
    /**
     * Index into source.videos of the loaded entry; starts at source.selectedIndex and only
     * playNext changes it, always forward by one.
     */
    public int currentIndex;
    public r.i.b.b.z1.m mediaSource;
    public DefaultTrackSelector trackSelector;
    /**
     * Comes from the constructor's segments argument; when true, the constructor seeks to the
     * watchedLength stored in the video table for the first video's URL.
     */
    public boolean resumeWatched;
    public boolean ended = false;
    public FullScreenCallbacks statusListener;
    /**
     * For both modes -1 means not given; the constructor only applies values above -1.
     */
    public int resizeMode = -1;
    public int repeatMode = -1;

    public PlaybackController(PlayerView playerView, Context context, SingleSource source, int resizeMode, int repeatMode, boolean segments, PlayerCallbacks host, FullScreenCallbacks statusListener) {
        this.playerView = playerView;
        this.context = context;
        this.host = host;
        this.source = source;
        this.resizeMode = resizeMode;
        this.repeatMode = repeatMode;
        this.resumeWatched = segments;
        this.currentIndex = source.selectedIndex;
        this.statusListener = statusListener;
        playerView.requestFocus();
        playerListener = new PlayerEventListener(this, null);
        cacheFactory = new CachedDataSourceFactory(context, 100 * 1024 * 1024, 5 * 1024 * 1024);
        trackSelector = new DefaultTrackSelector(context);
        // builds the player with the track selector
        j1 builder = new j1(this.context);
        r.i.b.b.c2.i.g(!builder.i);
        builder.d = trackSelector;
        r.i.b.b.c2.i.g(!builder.i);
        builder.i = true;
        player = new l1(builder.a, builder.b, builder.d, builder.e, builder.f, builder.g_2, builder.c, builder.h);
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        player.N(2);
        // Exceptions while applying the optional modes are swallowed, so construction continues
        // with the values already set.
        try {
            if (this.resizeMode > -1) {
                playerView.setResizeMode(this.resizeMode);
            }

            if (this.repeatMode > -1) {
                player.N(this.repeatMode);
            }
        } catch (Exception z) {
        }

        player.h(playerListener);
        mediaSource = createMediaSource(source.videos.get(currentIndex),cacheFactory);
        player.J(mediaSource, true, true);
        if (resumeWatched) {

            // The lookup is keyed by the URL of the video at currentIndex; a null URL takes its
            // own binding branch rather than binding a string.
            WatchHistoryDao dao = AppDatabase.getInstance(this.context.getApplicationContext()).watchHistoryDao();
            String videoUrl = this.source.videos.get(currentIndex).url;
            t query = t.g("SELECT watchedLength FROM video WHERE videoUrl = ?", 1);
            if (videoUrl == null) {
                query.j(1);
            } else {
                query.l(1, videoUrl);
            }
            dao.database.b();
            Cursor cursor = x.z.e0.a.b(dao.database, query, false, null);
            long lastPos;
            // No matching row gives 0, so playback starts from the beginning; the finally block
            // releases the cursor and query even if reading throws.
            try {
                lastPos = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            } finally {
                cursor.close();
                query.p();
            }
            this.seek(lastPos, false);
        }

        // A resume point at or past a known positive duration restarts from 0, e.g. duration
        // 120000 with stored value 130 seeks to 130000, which triggers the reset.
        if (player.getDuration() > 0) {
            if (player.getCurrentPosition() >= player.getDuration()) {
                this.seek(0, false);
            }
        }

        // host must be a PlayerOverlay here or the cast throws.
        if (this.source.videos.size() == 1 || this.isLastVideo()) {
            ((PlayerOverlay) host).setLastVideo(true);
        }

    }

    public final r.i.b.b.z1.m createMediaSource(SingleVideo video,CachedDataSourceFactory dataSourceFactory) {
        Uri uri = Uri.parse(video.url);
        int s = l0_2.a_4;
        String path = uri.getPath();
        int type;
        if (path != null) {
            String normalizedPath = l0_2.M(path);
            if (normalizedPath.endsWith(".mpd")) {
                type = 0;
            } else if (normalizedPath.endsWith(".m3u8")) {
                type = 2;
            } else if (normalizedPath.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
                type = 1;
            } else {
                type = 3;
            }
        } else {
            type = 3;
        }
        r.i.b.b.z1.m mediaSource;
        // 0 DASH, 1 SmoothStreaming, 2 HLS, 3 progressive
        switch (type) {
            case 0: {
                DashMediaSource.Factory factory = new DashMediaSource.Factory(dataSourceFactory);
                // factory.d is filled in when null before any field is read; each factory field is
                // then passed straight to the DashMediaSource constructor.
                if (factory.d == null) {
                    factory.d = new r.i.b.b.z1.h1.x.d();
                }
                r.i.b.b.d2.m.a manifestDataSourceFactory = factory.b;
                p0_2.a manifestParser = factory.d;
                r.i.b.b.z1.h1.c.a chunkSourceFactory = factory.a;
                r.i.b.b.z1.t loaderFactory = factory.e_2;
                r.i.b.b.v1.e drmSessionManager = factory.c;
                y_2 errorPolicy = factory.f;
                long livePresentationDelayMs = factory.g;
                mediaSource = new DashMediaSource(null, uri, manifestDataSourceFactory, manifestParser, chunkSourceFactory, loaderFactory, drmSessionManager, errorPolicy, livePresentationDelayMs, false, null, null);
                break;
            }
            case 1: {
                SsMediaSource.Factory factory = new SsMediaSource.Factory(dataSourceFactory);
                if (factory.c == null) {
                    factory.c = new r.i.b.b.z1.j1.f.j();
                }
                r.i.b.b.d2.m.a manifestDataSourceFactory = factory.b;
                p0_2.a manifestParser = factory.c;
                r.i.b.b.z1.j1.d.a chunkSourceFactory = factory.a;
                r.i.b.b.z1.t loaderFactory = factory.d;
                r.i.b.b.v1.e drmSessionManager = factory.e_2;
                y_2 errorPolicy = factory.f;
                long livePresentationDelayMs = factory.g;
                mediaSource = new SsMediaSource(null, uri, manifestDataSourceFactory, manifestParser, chunkSourceFactory, loaderFactory, drmSessionManager, errorPolicy, livePresentationDelayMs, null, null);
                break;
            }
            case 2: {
                // The playlist tracker is built from this factory's data source factory, error
                // policy and parser factory, so each HLS source gets its own tracker.
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                r.i.b.b.z1.i1.e hlsDataSourceFactory = factory.a_4;
                o extractorFactory = factory.b;
                r.i.b.b.z1.t loaderFactory = factory.e_2;
                r.i.b.b.v1.e drmSessionManager = factory.f;
                y_2 errorPolicy = factory.g;
                r.i.b.b.z1.i1.b0.l parserFactory = factory.c_3;
                r.i.b.b.z1.i1.b0.c playlistTracker = new r.i.b.b.z1.i1.b0.c(hlsDataSourceFactory, errorPolicy, parserFactory);
                int metadataType = factory.h;
                mediaSource = new HlsMediaSource(uri, hlsDataSourceFactory, extractorFactory, loaderFactory, drmSessionManager, errorPolicy, playlistTracker, false, metadataType, false, null, null);
                break;
            }
            case 3: {
                // Progressive sources read the URI through the cache factory, with a new
                // extractors factory and error policy on every call.
                r.i.b.b.w1.l extractorsFactory = new r.i.b.b.w1.l();
                r.i.b.b.v1.e<Object> drmSessionManager = r.i.b.b.v1.e.a;
                y_2 errorPolicy = new y_2();
                mediaSource = new n0_2(uri, dataSourceFactory, extractorsFactory, drmSessionManager, errorPolicy, null, 1048576, null);
                break;
            }
            default:
                throw new IllegalStateException("Unsupported type: " + uri);
        }
        return mediaSource;
    }

    public SingleVideo getCurrentVideo() {
        return this.source.videos.get(currentIndex);
    }

    public final boolean isLastVideo() {
        return currentIndex == this.source.videos.size() - 1;
    }

    public void pause() {
        player.l(false);
    }

    public void resume() {
        if (player != null) player.l(true);
    }


    /**
     * Does nothing on the last entry. The position is saved before currentIndex moves; otherwise
     * it would be written to the next video. With three videos at index 1, the position goes to
     * video 1, the index becomes 2 and the host is marked last.
     */
    public void playNext() {
        if (currentIndex < (this.source.videos.size() - 1)) {
            saveWatchedPosition();
            this.currentIndex++;
            mediaSource = createMediaSource(source.videos.get(currentIndex),cacheFactory);
            player.J(mediaSource, true, true);
            // Resuming here uses the in-memory watchedLength, not the video table.
            if (this.source.videos.get(currentIndex).watchedLength != null)
                this.seek(this.source.videos.get(currentIndex).watchedLength, false);
            if (this.isLastVideo()) {
                ((PlayerOverlay) host).setLastVideo(true);
            }
        }
    }

    public final void saveWatchedPosition() {
        if (this.getCurrentVideo() == null) return;
        // Stores the position divided by 1000 on the SingleVideo object only; integer division
        // truncates, so 65432 becomes 65 and a later seek goes to 65000.
        this.getCurrentVideo().watchedLength = (player.getCurrentPosition() / 1000);
    }

    /**
     * With next true, pos is ignored and the target is the current position minus 15000, e.g.
     * 40000 becomes 25000; otherwise pos is multiplied by 1000.
     */
    public void seek(long pos, boolean next) {
        if (next)
            player.F(player.getCurrentPosition() - (15 * 1000));
        else
            player.F(pos * 1000);
    }

}
