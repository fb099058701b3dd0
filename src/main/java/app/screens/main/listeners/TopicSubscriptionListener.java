/*
 * Completion callback for a task. Only when the task succeeds does it set isSubscribedToTopTopic
 * to true in the main activity's preferences and commit it. A failed task writes nothing.
 */
package app.screens.main.listeners;

import app.firebase.AppPreferences;

public class TopicSubscriptionListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {

    public final MainSetupRunnable owner;

    public TopicSubscriptionListener(MainSetupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        if (task.isSuccessful()) {
            AppPreferences preferences = owner.mainActivity.preferences;
            preferences.editor.putBoolean("isSubscribedToTopTopic", true);
            preferences.editor.commit();
        }
    }

}
