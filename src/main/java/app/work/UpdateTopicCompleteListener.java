/*
 * Completion listener for one team's topic subscription in the monthly topic worker. After a
 * successful subscription it stores the new topic for the team in the database, then either ends
 * the run with true at the last team or starts the same step for the next index; a failed
 * subscription, or a database write that did not change exactly one row, ends it with false.
 */
package app.work;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker;

public final class UpdateTopicCompleteListener<TResult> implements OnCompleteListener<Void> {
    public final SubscribeTeamsToNewMonthTopicWorker worker;
    public final String subscribedTopic;
    public final TeamObject team;
    public final String newTopic;
    public final int index;
    public final List teams;
    public final Function1<Boolean, kotlin.Unit> onDone;

    public UpdateTopicCompleteListener(SubscribeTeamsToNewMonthTopicWorker worker, String subscribedTopic, TeamObject team, String newTopic, int index, List teams,  Function1<Boolean, kotlin.Unit> onDone) {
        this.worker = worker;
        this.subscribedTopic = subscribedTopic;
        this.team = team;
        this.newTopic = newTopic;
        this.index = index;
        this.teams = teams;
        this.onDone = onDone;
    }

    @Override
    public final void onComplete(Task<Void> task2) {
        Intrinsics.checkNotNullParameter(task2, "task2");
        if (task2.isSuccessful()) {
            timber.log.Timber.d(new StringBuilder("subscribeTopicOnFirebase done: ").append(subscribedTopic).toString());
            // The write returns a count of changed records; only exactly 1 counts as success, so 0
            // or more than 1 both end the run.
            int recordChanged = worker.databaseHelper.favoriteTeamWithTopic(team.getTeam_id(), newTopic);
            if (recordChanged==1) {
                timber.log.Timber.d("updateTopicName done");
                // Example: with three teams, index 2 finishes with true while index 0 continues at
                // index 1.
                if (index == teams.size() - 1) {
                    timber.log.Timber.d("onFinish7");
                    onDone.invoke(true);
                } else {
                    SubscribeTeamsToNewMonthTopicWorker.subscribeTeamTopic(worker, teams, index + 1, newTopic, onDone);
                }
            } else {
                timber.log.Timber.d("onFinish8");
                onDone.invoke(false);
            }
        } else {
            timber.log.Timber.d("onFinish9");
            onDone.invoke(false);
        }
    }
}
