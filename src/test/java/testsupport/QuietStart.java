/*
 * Runs during every test's environment set-up. It keeps emptying the main looper's queue until no
 * new work has arrived for 300 ms, or until 3 s have passed, and then empties it once more.
 */
package testsupport;

import android.os.Looper;

import java.lang.reflect.Method;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Before each test sets the app up: the network answers of the tests before it (their activities
 * are never destroyed) are let in, until the main thread has had no new work for 300 ms, and
 * dropped. Run in the next test's set-up, such an answer would lay out an old screen before
 * Robolectric has an application, which fails that test.
 */
public final class QuietStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() == null) {
            return; // the first test of this JVM
        }
        try {
            ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
            // resetLooperToInitialState is not public, hence the reflection. If Robolectric
            // renames it, set-up fails with IllegalStateException.
            Method drop = ShadowPausedLooper.class.getDeclaredMethod("resetLooperToInitialState");
            drop.setAccessible(true);
            long end = System.currentTimeMillis() + 3000;
            long quietSince = System.currentTimeMillis();
            // Each arrival of work restarts the quiet period. For example, work at 0, 100 and 250
            // ms ends the loop near 550 ms; work that never stops ends it at the 3 s cap.
            while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
                if (!main.isIdle()) {
                    drop.invoke(main);
                    quietSince = System.currentTimeMillis();
                }
                Thread.sleep(20);
            }
            // One final drop clears whatever was posted during the last sleep.
            drop.invoke(main);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
