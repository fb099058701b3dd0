/*
 * Moves the title-based fragment refresh onto the UI thread. It wraps the activity and title in a
 * ShowFragmentTask and hands it to runOnUiThread.
 */
package app.matchprofile.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public final class ShowFragmentOnUiTask
        implements Runnable {
    public final MatchProfileActivity activity;
    public final String title;

    @Override
    public final void run() {
        MatchProfileActivity activity = this.activity;
        String title = this.title;
        activity.getClass();
        try {
            // Any exception here, including one from getActivity, is swallowed, and the refresh is
            // then dropped.
            activity.getActivity().runOnUiThread(new ShowFragmentTask(activity, title));
        } catch (Exception ignored) {
        }
    }

    public ShowFragmentOnUiTask(MatchProfileActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }
}
