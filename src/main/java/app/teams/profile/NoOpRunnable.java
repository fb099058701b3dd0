/*
 * Runnable whose run does nothing; its constructor takes a profile callback and ignores it.
 */
package app.teams.profile;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;

public class NoOpRunnable implements Runnable {

    public NoOpRunnable(TeamProfileActivity.Callback owner) {
    }

    @Override
    public void run() {
    }
}
