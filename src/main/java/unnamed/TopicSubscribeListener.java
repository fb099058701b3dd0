/*
 * Completion listener for one step of a sequential topic update over a list of teams. It carries
 * the worker, the list, the position, the topic name and the result callback it needs to continue.
 * Mode 0 handles a subscribe task with the payload as a TeamObject, and mode 1 handles an
 * unsubscribe task with the payload as a topic name string. On success both modes log and hand
 * everything to unsubscribeOldTopic with the same index. On failure they stop the chain by
 * invoking the callback with false. Any other mode throws a NullPointerException.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import app.log.LogHub;
import kotlin.jvm.functions.Function1;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker;

public final class TopicSubscribeListener<TResult> implements OnCompleteListener<Void> {
    public final Object callback;
    /**
     * Position of the current team in teams; it is passed on unchanged, so unsubscribeOldTopic
     * decides how to advance.
     */
    public final int index;
    public final int mode;
    public final Object payload;
    public final Object teams;
    public final Object topicName;
    public final Object worker;

    public TopicSubscribeListener(int mode, int index, Object worker, Object payload, Object teams, Object topicName, Object callback) {
        this.mode = mode;
        this.index = index;
        this.worker = worker;
        this.payload = payload;
        this.teams = teams;
        this.topicName = topicName;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        switch (this.mode) {
            case 0:
                if (task.isSuccessful()) {
                    LogHub.info("subscribeTopicOnFirebase done: " + ((TeamObject) this.payload).getTeam_id());
                    SubscribeTeamsToNewMonthTopicWorker subscribeTeamsToNewMonthTopicWorker = (SubscribeTeamsToNewMonthTopicWorker) this.worker;
                    // Success continues the chain rather than finishing it; the callback is called
                    // here only on failure.
                    SubscribeTeamsToNewMonthTopicWorker.unsubscribeOldTopic(subscribeTeamsToNewMonthTopicWorker, (List) this.teams, this.index, (String) this.topicName, (Function1) this.callback);
                    return;
                }
                LogHub.info("onFinish1");
                ((Function1) this.callback).invoke(Boolean.FALSE);
                return;
            case 1:
                if (task.isSuccessful()) {
                    LogHub.info("unSubscribeTopicOnFirebase done: " + ((String) this.payload));
                    SubscribeTeamsToNewMonthTopicWorker subscribeTeamsToNewMonthTopicWorker2 = (SubscribeTeamsToNewMonthTopicWorker) this.worker;
                    SubscribeTeamsToNewMonthTopicWorker.unsubscribeOldTopic(subscribeTeamsToNewMonthTopicWorker2, (List) this.teams, this.index, (String) this.topicName, (Function1) this.callback);
                    return;
                }
                LogHub.info("onFinish2");
                ((Function1) this.callback).invoke(Boolean.FALSE);
                return;
            default:
                throw null;
        }
    }
}
