/*
 * Handles the end of a topic unsubscription for one team. On success it builds a key from the team
 * id and the team's topic name read through the helper's databaseHelper. It then calls
 * unsubscribeFromTeamTopic with that key and a TopicUpdateListener made with 1, this listener and
 * the key. On an unsuccessful task it calls FirebaseHelper.callSubscriptionWork instead.
 */
package app.firebase;

import android.content.Context;

import app.log.LogHub;
import unnamed.TopicUpdateListener;

import app.util.ToastHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class TopicUnsubscribeListener<TResult> implements OnCompleteListener<Void> {
    public final FirebaseHelper repository;
    /**
     * Team whose unsubscription finished; used in the log line and to look up the topic name.
     */
    public final int teamId;

    public TopicUnsubscribeListener(FirebaseHelper firebaseHelper, int teamId) {
        this.repository = firebaseHelper;
        this.teamId = teamId;
    }

    @Override // r.i.b.d.l.d
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            if (task.isSuccessful()) {
                LogHub.info("unSubscribeTopicOnFirebase to " + this.teamId + ": done");
                FirebaseHelper firebaseHelper = this.repository;
                FirebaseHelper firebaseHelper2 = this.repository;
                String teamTopic = firebaseHelper2.databaseHelper.getTopicName(this.teamId);
                Intrinsics.checkNotNullExpressionValue(teamTopic, "databaseHelper.getTopicName(teamId)");
                String topicKey = firebaseHelper2.buildMonthYearKey(this.teamId, teamTopic);
                firebaseHelper.unsubscribeFromTeamTopic(topicKey, new TopicUpdateListener<>(1, this, topicKey));
                return;
            }
            FirebaseHelper.callSubscriptionWork(this.repository);
        } catch (Exception e) {
            Context context = this.repository.context;
            // When an exception is thrown, string resource 2131951833 is shown only if a context
            // with an application context exists, but callSubscriptionWork runs in either case.
            if (!(context == null || context.getApplicationContext() == null)) {
                ToastHelper.showToast(context, context.getResources().getString(2131951833), 0);
            }
            FirebaseHelper.callSubscriptionWork(this.repository);
        }
    }
}
