/*
 * Runnable that, when run, shows the fragment's retry snackbar using retryCount as read at run
 * time rather than at construction.
 */
package app.video.dailymotion;

public final class DelayedUpdateRunnable implements Runnable {
    @Override
    public final void run() {
        YouTubeFragment.showRetrySnackbar(fragment, fragment.retryCount);
    }
    public DelayedUpdateRunnable(YouTubeFragment fragment) {
        this.fragment = fragment;
    }

    public final YouTubeFragment fragment;
}
