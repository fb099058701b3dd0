package app.work;

import h0.t.b.l;
import h0.t.c.m;

import java.util.List;

import r.i.b.d.l.i;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker;

/**
 * One step of the subscribe chain. It handles the result for teams[index`], then either moves on
 * to the next team or ends the run.
 */
public final class UpdateTopicCompleteListener<TResult> implements r.i.b.d.l.d<Void> {
    public final SubscribeTeamsToNewMonthTopicWorker worker;
    public final String subscribedTopic;
    public final TeamObject team;
    public final String newTopic;
    public final int index;
    public final List teams;
    public final l onDone;

    public UpdateTopicCompleteListener(SubscribeTeamsToNewMonthTopicWorker worker, String subscribedTopic, TeamObject team, String newTopic, int index, List teams,  l onDone) {
        this.worker = worker;
        this.subscribedTopic = subscribedTopic;
        this.team = team;
        this.newTopic = newTopic;
        this.index = index;
        this.teams = teams;
        this.onDone = onDone;
    }

    @Override
    public final void a(i<Void> task2) {
        m.e(task2, "task2");
        if (task2.l()) {
            timber.log.Timber.d(r.c.c.a.a.J("subscribeTopicOnFirebase done: ").append(subscribedTopic).toString());
            // The new topic is stored only after Firebase confirms the subscribe. On any failure
            // the old topic stays, so the team still matches topic != current on the next run.
            int recordChanged = worker.databaseHelper.favoriteTeamWithTopic(team.getTeam_id(), newTopic);
            // Exactly one updated row counts as success. Any other count ends the run with false.
            if (recordChanged==1) {
                timber.log.Timber.d("updateTopicName done");
                // The last index ends the chain. For example, with 3 teams the step at index 2
                // reports true.
                if (index == teams.size() - 1) {
                    timber.log.Timber.d("onFinish7");
                    onDone.g(true);
                } else {
                    // Continues with the next team using the same onDone. A failure at any step
                    // stops the chain and leaves the remaining teams for a later run.
                    SubscribeTeamsToNewMonthTopicWorker.subscribeTeams(worker, teams, index + 1, newTopic, onDone);
                }
            } else {
                timber.log.Timber.d("onFinish8");
                onDone.g(false);
            }
        } else {
            timber.log.Timber.d("onFinish9");
            onDone.g(false);
        }
    }
}
