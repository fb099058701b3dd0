/*
 * Runs a one-second countdown that reschedules itself: each run reads the match's remaining
 * seconds, stores one less, shows the time on screen and posts itself again on the view model's
 * handler.
 */
package app.matchprofile.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public class CountdownTask implements Runnable {
    public final MatchProfileActivity activity;

    public CountdownTask(MatchProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // A null match or a non-numeric value throws here, which skips the repost below and
            // ends the countdown.
            long n = Integer.parseInt(activity.viewModel.matchInfo.getValue().getRemaining_seconds());
            activity.viewModel.matchInfo.getValue().setRemaining_seconds(n - 1 + "");
            // Shows the count from before the decrement, in milliseconds: with "90" stored, this
            // stores "89" and passes 90000.
            activity.updateCountdown(n * 1000);
            activity.viewModel.handler.postDelayed(this, 1000L);
        } catch (Exception ignored) {

        }
    }
}
