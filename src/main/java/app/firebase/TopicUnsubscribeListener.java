package app.firebase;

import android.content.Context;

import app.log.LogHub;

import h0.t.c.m;

/**
 * Works like the subscribe listener, but the second key is built from the team's stored topic name
 * instead of the current month-year.
 */
public final class TopicUnsubscribeListener<TResult> implements r.i.b.d.l.d<Void> {
    public final FirebaseHelper repository;
    public final int teamId;

    public TopicUnsubscribeListener(FirebaseHelper firebaseHelper, int teamId) {
        this.repository = firebaseHelper;
        this.teamId = teamId;
    }

    @Override // r.i.b.d.l.d
    public final void a(r.i.b.d.l.i<Void> task) {
        m.e(task, "task");
        try {
            if (task.l()) {
                LogHub.info("unSubscribeTopicOnFirebase to " + this.teamId + ": done");
                FirebaseHelper firebaseHelper = this.repository;
                FirebaseHelper firebaseHelper2 = this.repository;
                String teamTopic = firebaseHelper2.databaseHelper.getTopicName(this.teamId);
                m.d(teamTopic, "databaseHelper.getTopicName(teamId)");
                String topicKey = firebaseHelper2.buildMonthYearKey(this.teamId, teamTopic);
                firebaseHelper.unsubscribeFromTeamTopic(topicKey, new TopicUpdateListener<>(1, this, topicKey));
                return;
            }
            FirebaseHelper.callSubscriptionWork(this.repository);
        } catch (Exception e) {
            // The string resource is used only when a context with an application context exists.
            // The fallback work runs either way.
            Context context = this.repository.context;
            if (!(context == null || context.getApplicationContext() == null)) {
                a0.a.a.A(context, context.getResources().getString(2131951833), 0);
            }
            FirebaseHelper.callSubscriptionWork(this.repository);
        }
    }
}
