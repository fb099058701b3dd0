/*
 * Advances the match clock once a minute. Each run reads the match's actual minutes, shows them,
 * may call increaseActualMin on the match, and posts itself again 60 seconds later on the view
 * model's handler.
 */
package app.matchprofile.listeners;

import app.log.LogHub;
import app.viewmodel.MatchInfoViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public class MinutesTickTask implements Runnable {
    public final MatchProfileActivity activity;

    public MinutesTickTask(MatchProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int n = 0;
        try {
            // A missing match makes this read throw, which leads to the fallback below.
            n = activity.viewModel.matchInfo.getValue().getActual_minutes();
        } catch (Exception e) {
            try {
                // Retries the same read only to log it. If that throws as well, the task returns
                // without reposting, and the minute loop ends.
                LogHub.info("ERROROCCURD2: " + activity.viewModel.matchInfo.getValue().getActual_minutes());
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        try {
            String TAG = MatchProfileActivity.TAG;
            activity.updateMinute(n);
            long currentTimeMillis = System.currentTimeMillis();
            MatchInfoViewModel matchInfoViewModel = activity.viewModel;
            // Acts only when more than 9000 ms have passed since lastMinuteUpdateTime, so runs
            // closer together than that leave the minute count as it is.
            if (currentTimeMillis - matchInfoViewModel.lastMinuteUpdateTime > 9000) {
                // The timestamp moves only when minutes are positive. With n at 0 it stays old, so
                // the next run passes the check again.
                if (n > 0) {
                    matchInfoViewModel.lastMinuteUpdateTime = System.currentTimeMillis();
                }
                activity.viewModel.matchInfo.getValue().increaseActualMin();
            }
            // Skipped when anything above throws, which ends the loop.
            activity.viewModel.handler.postDelayed(this, 60000L);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
