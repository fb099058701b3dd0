/*
 * Completion listener that records the outcome of a topic subscribe or unsubscribe task in the
 * local database and decides what happens next. Modes 0 and 1 treat the holder as a
 * TopicSubscribeListener or a TopicUnsubscribeListener. After success they store the new topic
 * name for the team. If the task fails, no row changes or an exception occurs, they fall back to
 * FirebaseHelper.callSubscriptionWork on the holder's repository. Mode 2 treats the holder as an
 * UnsubscribeTeamsCompleteListener and walks its teams list one position per task, reporting the
 * final result through onDone.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.firebase.FirebaseHelper;
import app.firebase.TopicSubscribeListener;
import app.firebase.TopicUnsubscribeListener;
import app.log.LogHub;
import app.util.ToastHelper;
import app.work.UnsubscribeTeamsCompleteListener;
import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker;

public final class TopicUpdateListener<TResult> implements OnCompleteListener<Void> {
    public final Object holder;
    public final int mode;
    public final Object topicName;

    public TopicUpdateListener(int mode, Object holder, Object topicName) {
        this.mode = mode;
        this.holder = holder;
        this.topicName = topicName;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        switch (this.mode) {
            case 0:
                try {
                    if (task.isSuccessful()) {
                        LogHub.info("subscribeTopicOnFirebase to " + ((String) this.topicName) + ": done");
                        // On success, the team's stored topic name becomes the current month-year
                        // taken from the repository's methods object.
                        int updatedRows = ((TopicSubscribeListener) this.holder).repository.databaseHelper.updateTopicName(((TopicSubscribeListener) this.holder).teamId, ((TopicSubscribeListener) this.holder).repository.methods.getMonthYear());
                        LogHub.info("updateTopicName " + updatedRows);
                        // Any positive row count is enough to finish; zero rows falls through to
                        // scheduling subscription work.
                        if (updatedRows > 0) {
                            return;
                        }
                    }
                    FirebaseHelper.callSubscriptionWork(((TopicSubscribeListener) this.holder).repository);
                    return;
                } catch (Exception e) {
                    // The toast appears only when a context and its application context exist, but
                    // the subscription work is scheduled either way.
                    Context context2 = ((TopicSubscribeListener) this.holder).repository.context;
                    if (context2 != null && context2.getApplicationContext() != null) {
                        ToastHelper.showToast(context2, context2.getResources().getString(2131951833), 0);
                    }
                    FirebaseHelper.callSubscriptionWork(((TopicSubscribeListener) this.holder).repository);
                    return;
                }
            case 1:
                try {
                    if (task.isSuccessful()) {
                        LogHub.info("unSubscribeTopicOnFirebase to " + ((String) this.topicName) + ": done");
                        // Unsubscribe clears the stored topic name to an empty string instead of
                        // setting a new one.
                        int updatedRows2 = ((TopicUnsubscribeListener) this.holder).repository.databaseHelper.updateTopicName(((TopicUnsubscribeListener) this.holder).teamId, "");
                        LogHub.info("updateTopicName " + updatedRows2);
                        if (updatedRows2 > 0) {
                            return;
                        }
                    }
                    FirebaseHelper.callSubscriptionWork(((TopicUnsubscribeListener) this.holder).repository);
                    return;
                } catch (Exception e2) {
                    Context context3 = ((TopicUnsubscribeListener) this.holder).repository.context;
                    if (context3 != null && context3.getApplicationContext() != null) {
                        ToastHelper.showToast(context3, context3.getResources().getString(2131951833), 0);
                    }
                    FirebaseHelper.callSubscriptionWork(((TopicUnsubscribeListener) this.holder).repository);
                    return;
                }
            case 2:
                // Mode 2 has no try/catch, so exceptions from the database update or from the next
                // step propagate out of onComplete.
                if (task.isSuccessful()) {
                    LogHub.info("unSubscribeTopicOnFirebase done: " + ((String) this.topicName));
                    int result = ((UnsubscribeTeamsCompleteListener) this.holder).worker.databaseHelper.updateTopicName(((UnsubscribeTeamsCompleteListener) this.holder).team.getTeam_id(), "");
                    // Unlike modes 0 and 1, this mode requires exactly one updated row; zero rows
                    // or several rows end the chain with false.
                    if (result == 1) {
                        LogHub.info("updateTopicName done");
                        // Last team reached: with 3 teams, position 2 equals size − 1 and onDone
                        // receives TRUE, while positions 0 and 1 start the unsubscribe for the
                        // next team instead.
                        if (((UnsubscribeTeamsCompleteListener) this.holder).position == ((UnsubscribeTeamsCompleteListener) this.holder).teams.size() - 1) {
                            LogHub.info("onFinish3");
                            ((UnsubscribeTeamsCompleteListener) this.holder).onDone.invoke(Boolean.TRUE);
                            return;
                        }
                        UnsubscribeTeamsCompleteListener unsubscribeTeamsCompleteListener = (UnsubscribeTeamsCompleteListener) this.holder;
                        SubscribeTeamsToNewMonthTopicWorker.unsubscribeTeamTopic(unsubscribeTeamsCompleteListener.worker, unsubscribeTeamsCompleteListener.teams, unsubscribeTeamsCompleteListener.position + 1, unsubscribeTeamsCompleteListener.onDone);
                        return;
                    }
                    LogHub.info("onFinish4");
                    ((UnsubscribeTeamsCompleteListener) this.holder).onDone.invoke(Boolean.FALSE);
                    return;
                }
                // A failed task ends the whole chain with false, and the later teams are not
                // processed.
                LogHub.info("onFinish5");
                ((UnsubscribeTeamsCompleteListener) this.holder).onDone.invoke(Boolean.FALSE);
                return;
            default:
                throw null;
        }
    }
}
