package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

import stubserver.StubServer;

/**
 * The app as the tests and the run start it: the stub REST server in a JVM of its own, the app's
 * preferences pointed at it (main_url, the setting the app reads), and helpers to wait for the
 * main thread, read the screen and save it as a picture.
 */
public final class App {
    private static int port;

    private App() {
    }

    /** Starts the stub server once per JVM and points the app's main_url at it. */
    public static synchronized void useStubServer() throws IOException {
        if (port == 0) {
            Process server = StubServer.spawn(new File("target/stub-server/server.p12"), "changeit", new File("stubs/stubserver/seed"));
            port = StubServer.port(server);
        }
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("melviTro", Context.MODE_PRIVATE).edit().putString("main_url", "stub.test:" + port).commit();
    }

    /**
     * Starts MainActivity as a user does, against the stub server, and closes what the first start
     * puts over the home screen: the favourite teams (back) and the two-step tutorial (two taps).
     */
    public static MainActivity start() throws IOException {
        useStubServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> false, 1500);
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> false, 1000);
        for (int step = 0; step < 2; step++) {
            View tutorial = activity.findViewById(R.id.tutorial_layout);
            if (tutorial != null && tutorial.isShown()) {
                tutorial.performClick();
            }
            await(() -> false, 500);
        }
        return activity;
    }

    /**
     * Rebuilds the dialog shown under the tag as the framework does after a rotation: the class
     * made anew through its empty constructor, given the saved state and shown under the same tag.
     */
    public static DialogFragment rebuilt(FragmentManager manager, String tag) {
        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag(tag);
        Fragment.SavedState state = manager.saveFragmentInstanceState(dialog);
        dialog.dismiss();
        manager.executePendingTransactions();
        DialogFragment again = (DialogFragment) manager.getFragmentFactory().instantiate(dialog.getClass().getClassLoader(), dialog.getClass().getName());
        again.setInitialSavedState(state);
        again.show(manager, tag);
        return again;
    }

    /** Runs the main thread's queued work until the condition holds or the time is up. */
    public static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Moves the main thread's clock on, half a second at a time, until the activity starts another; that intent, or null. */
    public static Intent awaitStarted(Activity activity, long millis) {
        for (long t = 0; t < millis; t += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            await(() -> false, 100);
        }
        return null;
    }

    /** The texts of the shown TextViews, top to bottom as the views nest. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown TextViews under the view, top to bottom as the views nest. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether the view's own background hides what lies beneath it. */
    public static boolean opaque(View view) {
        return view.getBackground() != null && view.getBackground().getOpacity() == PixelFormat.OPAQUE;
    }

    /** Lays the activity out at a phone's size and saves what it draws as a PNG. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
