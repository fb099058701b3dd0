package app.screens.main.listeners;

import app.firebase.AppPreferences;

public class TopicSubscriptionListener implements r.i.b.d.l.d<Void> {

    public final MainSetupRunnable owner;

    public TopicSubscriptionListener(MainSetupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void a(r.i.b.d.l.i<Void> task) {
        // Only when task.l() is true is isSubscribedToTopTopic written; otherwise nothing is
        // stored.
        if (task.l()) {
            AppPreferences preferences = owner.mainActivity.preferences;
            preferences.editor.putBoolean("isSubscribedToTopTopic", true);
            preferences.editor.commit();
        }
    }

}
