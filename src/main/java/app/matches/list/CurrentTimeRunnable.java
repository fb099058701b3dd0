/*
 * Posts the current minute of one match in the list on the EventBus, together with the adapter's
 * live id, so that subscribers can update their shown time.
 */
package app.matches.list;

import org.greenrobot.eventbus.EventBus;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageCommentUpdatedCurrentTimeObject;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventUpdatedCurrentTime;

public class CurrentTimeRunnable implements Runnable {
    public final int positionP;

    public final MatchesAdapter adapter;

    public CurrentTimeRunnable(MatchesAdapter matchesAdapter, int i) {
        this.adapter = matchesAdapter;
        this.positionP = i;
    }

    @Override
    public void run() {
        try {
            LogHub.info("SendCurrentTimeMessage2");
            // The minute is read from the adapter's list when the runnable runs, not when it is
            // built; if that position is no longer valid or any step throws, the exception is
            // swallowed and no event is posted.
            EventBus.getDefault().post(new MessageEventUpdatedCurrentTime(new MessageCommentUpdatedCurrentTimeObject(this.adapter.matches.get(this.positionP).getActual_minutes(), this.adapter.liveId)));
        } catch (Exception e) {
        }
    }
}
