/*
 * Runs 100 ms after BaseFragment.retry() and fades the overlay only when no Loading response has
 * set hasNoInternet again; exceptions are ignored.
 */
package app.ui.base;

import app.log.LogHub;

public final class NoInternetRetryTask implements Runnable {

    public final BaseFragment fragment;

    public NoInternetRetryTask(BaseFragment baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public void run() {
        try {
            LogHub.info("noInternetConnection-after- " + fragment.hasNoInternet);
            if (!fragment.hasNoInternet) {
                fragment.fadeOutOverlay();
            }
        } catch (Exception ignored) {

        }
    }
}
