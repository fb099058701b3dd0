/*
 * Second step of keyboard setup, posted by KeyboardInitRunnable. It shows the fragment's popup
 * helper if attached, then registers the fragment as the helper's listener.
 */
package app.match.predict;

import app.log.LogHub;

public class KeyboardSetupRunnable implements Runnable {
    public final KeyboardInitRunnable setupTask;

    public KeyboardSetupRunnable(KeyboardInitRunnable keyboardInitRunnable) {
        setupTask = keyboardInitRunnable;
    }

    @Override
    public void run() {
        LogHub.info("STARTKEYBOARDOBSERVER");
        setupTask.fragment.animationHelper.showIfAttached();
        setupTask.fragment.animationHelper.listener = setupTask.fragment;
    }
}
