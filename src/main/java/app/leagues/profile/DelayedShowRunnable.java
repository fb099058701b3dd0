package app.leagues.profile;

import android.os.Handler;
import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

/**
 * Reveals the profile content.
 *
 * <h2>Behavior</h2>
 * Sets the activity's {@code parentLayout} visibility to {@link View#VISIBLE} and posts a no-op
 * {@link EmptyRunnable} with a 700 ms delay.
 */
public class DelayedShowRunnable implements Runnable {

    public final LeagueProfileActivity.ContentCallback holder;

    public DelayedShowRunnable(LeagueProfileActivity.ContentCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.logoImage.setVisibility(View.VISIBLE);
        // new Handler() binds to the current thread's looper, so this must run on a looper thread
        // such as the UI thread.
        new Handler().postDelayed(new EmptyRunnable(this), 700);
    }
}
