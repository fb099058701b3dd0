/*
 * Second step of keyboard setup: calls showIfAttached on the helper's KeyboardAwarePopup, then
 * makes the fragment helper that popup's listener.
 */
package app.match.comments;

public final class KeyboardObserverTask implements Runnable {

    public final KeyboardSetupTask owner;

    public KeyboardObserverTask(KeyboardSetupTask ownerTask) {
        this.owner = ownerTask;
    }

    @Override
    public void run() {
        timber.log.Timber.d("STARTKEYBOARDOBSERVER");
        this.owner.helper.retryHelper.showIfAttached();
        this.owner.helper.retryHelper.listener = this.owner.helper;
    }
}
