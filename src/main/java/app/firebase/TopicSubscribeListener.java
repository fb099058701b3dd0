/*
 * Handles the end of a topic subscription for one team. On success it builds a key from the team
 * id and the month-year string from the helper's methods. It then calls subscribeToTopic with that
 * key and a TopicUpdateListener made with 0, this listener and the key. On an unsuccessful task it
 * calls FirebaseHelper.callSubscriptionWork instead.
 */
package app.firebase;

import android.content.Context;

import app.log.LogHub;
import unnamed.TopicUpdateListener;

import app.util.ToastHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSubscribeListener<TResult> implements OnCompleteListener<Void> {
    public final FirebaseHelper repository;
    /**
     * Team whose subscription finished; used in the log lines and to build the key.
     */
    public final int teamId;

    public TopicSubscribeListener(FirebaseHelper firebaseHelper, int teamId) {
        this.repository = firebaseHelper;
        this.teamId = teamId;
    }

    @Override // r.i.b.d.l.d
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        LogHub.info("handleSubscriptionForOneTeam2 to " + this.teamId);
        try {
            if (task.isSuccessful()) {
                LogHub.info("subscribeTopicOnFirebase to " + this.teamId + ": done");
                FirebaseHelper firebaseHelper = this.repository;
                FirebaseHelper firebaseHelper2 = this.repository;
                String monthYear = firebaseHelper2.methods.getMonthYear();
                Intrinsics.checkNotNullExpressionValue(monthYear, "methods.correctCurrentMonthYearInSaudi");
                String topicKey = firebaseHelper2.buildMonthYearKey(this.teamId, monthYear);
                firebaseHelper.subscribeToTopic(topicKey, new TopicUpdateListener<>(0, this, topicKey));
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
