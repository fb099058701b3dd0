/*
 * Completion listener for one team's first unsubscribe step in the monthly topic worker. On
 * success it unsubscribes the same team from a key built from its id and topic, passing itself to
 * the next listener; on failure it reports false through onDone and the chain stops.
 */
package app.work;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import unnamed.TopicUpdateListener;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker;

public final class UnsubscribeTeamsCompleteListener<TResult> implements OnCompleteListener<Void> {
    public final SubscribeTeamsToNewMonthTopicWorker worker;
    public final TeamObject team;
    public final int position;
    public final List teams;
    public final Function1<Boolean, kotlin.Unit> onDone;

    public UnsubscribeTeamsCompleteListener(SubscribeTeamsToNewMonthTopicWorker worker, TeamObject team, int position, List teams, Function1<Boolean, kotlin.Unit> onDone) {
        this.worker = worker;
        this.team = team;
        this.position = position;
        this.teams = teams;
        this.onDone = onDone;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Only after a successful unsubscribe is the team unsubscribed from its month key too. This
        // listener is passed along so the next step can reach position, teams and onDone.
        if (task.isSuccessful()) {
            timber.log.Timber.d(new StringBuilder("unSubscribeTopicOnFirebase done: ").append(team.getTeam_id()).toString());
            // The key comes from the team's id and its stored topic, as built by the firebase
            // helper.
            final String topicKey = worker.firebaseHelper.buildMonthYearKey(team.getTeam_id(), team.getTopic());
            // The key is handed both to the unsubscribe call and to the next listener.
            worker.firebaseHelper.unsubscribeFromTeamTopic(topicKey, new TopicUpdateListener<>(2, this, topicKey));
        } else {
            timber.log.Timber.d("onFinish6");
            // A failed first step ends the run with false; no later team in the list is tried from
            // here.
            onDone.invoke(false);
        }
    }
}
