/*
 * Runs the Retrofit services against a stub HTTPS server that is started once per class as a
 * separate process; before each test the app's preferences point at that server's port and a test
 * signing certificate is installed, and every request carries a fresh token from TokenGeneration.
 */
package app.network.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.content.AppUtils;
import app.content.DeviceUuid;
import app.content.ReservedHolder;
import app.di.providers.AppModule;
import app.di.providers.EmptyModule;
import app.di.providers.GsonProvider;
import app.firebase.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelAddComment;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.network.Common;
import melvitro.shoot.yalla.com.melvitro.newapp.core.network.TokenGeneration;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/** The app's Retrofit services from Common.kt, built by RetrofitFactory, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubServerRetrofitTest {
    /**
     * Shared by all tests: one server process per class and the port it reports, read once after
     * spawning.
     */
    private static Process server;
    private static int port;

    private RetrofitFactory factory;
    private TokenGeneration tokens;

    @BeforeClass
    public static void startServer() throws Exception {
        // Spawned from a keystore and a seed directory, so the responses come from seeded data
        // rather than live servers.
        server = StubServer.spawn(new File("target/stub-server/server.p12"), "changeit", new File("stubs/stubserver/seed"));
        port = StubServer.port(server);
    }

    @AfterClass
    public static void stopServer() {
        // Stops the process so that no server outlives the class.
        server.destroy();
    }

    @Before
    public void setUp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Robolectric's shadow exposes the mutable package info, so the signature set here is what
        // the app reads back for its own package.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[] {new Signature(Files.readAllBytes(new File("target/stub-server/app-signing.der").toPath()))};
        AppPreferences prefs = AppModule.providePrefs(context, new ReservedHolder());
        // commit writes synchronously, so the stub host and port are stored before RetrofitFactory
        // is built from these preferences.
        prefs.editor.putString("main_url", "stub.test:" + port).commit();
        factory = new RetrofitFactory(prefs, new OkHttpClient(), (GsonConverterFactory) new GsonProvider(new EmptyModule()).get());
        tokens = new TokenGeneration(context, new AppUtils(context, prefs), new DeviceUuid(context));
    }

    @Test
    public void matchesOfTodayAreRead() throws Exception {
        // Locale.US keeps the date digits ASCII, in day/month/year order with zero padding, which
        // is the form the matches query is sent with.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        Response<ResultModelBase<List<MatchObject>>> response = factory.createMainService()
                .getMatches(tokens.generateToken(), today, 1, 0, 0).execute();

        assertTrue(response.isSuccessful());
        // Success alone is not enough: the seeded data must also hold at least one match for the
        // current day.
        assertFalse(response.body().getItems().isEmpty());
    }

    @Test
    public void commentAddedIsThenListed() throws Exception {
        Common.Webservice comments = factory.createCommentsService();
        // addNewsComments is a suspend function, so Java calls it through runBlocking, which
        // supplies the continuation and waits for the response.
        Response<ResultModelAddComment<Integer>> added = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> comments.addNewsComments(tokens.generateToken(), 1, 301, 1, 0, "What a goal", 1, continuation));

        List<CommentObject> listed = comments.getNewsComments(tokens.generateToken(), 1, 301, 0, 1, 0, 0, 1).execute().body().getItems();

        // The returned Integer is unboxed here and must be positive; the first listed entry must
        // be the comment just added, so the test depends on the order of the listing.
        assertTrue(added.body().getItems() > 0);
        assertEquals("What a goal", listed.get(0).getText());
    }
}
