package app.leagues.profile;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

public final class RunOnUiRunnable implements Runnable {
    public final LeagueProfileActivity activity;
    public final String text;
    public final List fragments;

    /**
     * Posts the tab refresh work to the UI thread.
     *
     * @param activity  activity invoking the runnable
     * @param text      title text of the tab to refresh
     * @param fragments list of fragment tabs that may require refresh
     */
    public RunOnUiRunnable(final LeagueProfileActivity activity, final String text, final List fragments) {
        this.activity = activity;
        this.text = text;
        this.fragments = fragments;
    }

    /**
     * May run on any thread; the refresh itself is moved to the UI thread. A null host throws and
     * is ignored, so no refresh happens.
     */
    @Override
    public void run() {
        LeagueProfileActivity activity = this.activity;
        final String text = this.text;
        final List fragments = this.fragments;
        try {
            activity.getActivity().runOnUiThread(new TabRefreshRunnable(activity, text, fragments));
        } catch (final Exception ignored) {
        }
    }
}
