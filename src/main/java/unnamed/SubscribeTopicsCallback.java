/*
 * Handles the Boolean result of a worker step that manages topic subscriptions for a new month. It
 * logs the outcome and, on success, saves the current month-year topic through
 * SubscribeTeamsToNewMonthTopicWorker.saveMonthTopic, passing along the coroutine's completer.
 * Kind 0 reports the unsubscribe step and kind 1 the subscribe step, and both save in the same
 * way. On failure only a log line is written and saveMonthTopic is not called.
 */
package unnamed;

import app.log.LogHub;
import app.work.SubscribeTeamsCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker;

public final class SubscribeTopicsCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object coroutine;
    /**
     * Cast to String and passed to saveMonthTopic as the topic's month-year value.
     */
    public final Object currentMonthYear;

    public SubscribeTopicsCallback(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.coroutine = obj;
        this.currentMonthYear = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument is unboxed, so a null result throws NullPointerException and is not
                // treated as a failure.
                boolean success = (Boolean) obj;
                if (success) {
                    LogHub.log("manageUnSubscribeTopics done");
                    // The worker is reached through the coroutine's thisWorker.this$0 reference,
                    // and the same coroutine's completer is passed to saveMonthTopic.
                    SubscribeTeamsToNewMonthTopicWorker subscribeTeamsToNewMonthTopicWorker = ((SubscribeTeamsCoroutine) this.coroutine).thisWorker.this$0;
                    SubscribeTeamsToNewMonthTopicWorker.saveMonthTopic(subscribeTeamsToNewMonthTopicWorker, (String) this.currentMonthYear, ((SubscribeTeamsCoroutine) this.coroutine).completer);
                } else {
                    // On this path the completer is not handed to saveMonthTopic here.
                    LogHub.log("manageUnSubscribeTopics failed");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean success = (Boolean) obj;
                if (success) {
                    LogHub.log("manageSubscribeTopics done");
                    SubscribeTeamsToNewMonthTopicWorker subscribeTeamsToNewMonthTopicWorker = ((SubscribeTeamsCoroutine) this.coroutine).thisWorker.this$0;
                    SubscribeTeamsToNewMonthTopicWorker.saveMonthTopic(subscribeTeamsToNewMonthTopicWorker, (String) this.currentMonthYear, ((SubscribeTeamsCoroutine) this.coroutine).completer);
                } else {
                    LogHub.log("manageSubscribeTopics failed");
                }
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
