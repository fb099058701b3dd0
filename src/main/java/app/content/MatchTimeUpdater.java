/*
 * Advances the displayed minute of live matches in a MatchesAdapter about once a minute. Each run
 * checks and then updates the lastUpdateMillis stamp shared with its TimeUpdateScheduler. It bumps
 * every match whose live status is 2 and refreshes that row; for the match whose id equals
 * adapter.liveId, it also posts the new minute over EventBus. It then re-posts itself on the
 * scheduler's handler 60 seconds later.
 */
package app.content;

import org.greenrobot.eventbus.EventBus;

import app.matches.list.MatchesAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageCommentUpdatedCurrentTimeObject;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventUpdatedCurrentTime;

public class MatchTimeUpdater implements Runnable {

    public final TimeUpdateScheduler timer;

    public final MatchesAdapter adapter;

    public MatchTimeUpdater(TimeUpdateScheduler timer, MatchesAdapter adapter) {
        this.timer = timer;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();

        // Skip this tick (without rescheduling) if the previous one ran less than 40 seconds ago
        long diff = currentTimeMillis - timer.lastUpdateMillis;
        if (diff < 40000) {
            return;
        }
        // The stamp is set before the loop, so a run that fails part-way still counts as the last
        // update.
        timer.lastUpdateMillis = System.currentTimeMillis();

        try {
            // position tracks the adapter index of obj, null rows included, so notifyItemChanged
            // targets the right row.
            int position = 0;
            for (MatchObject obj : adapter.matches) {
                // Ad rows are null entries: they are skipped, so the live rows after them tick too.
                if (obj == null) {
                    position++;
                    continue;
                }
                if (obj.getLive_stu() != null) {
                    // A non-numeric live_stu throws NumberFormatException, which the outer catch
                    // absorbs: the loop stops early, but the tick is still rescheduled.
                    if (Integer.parseInt(obj.getLive_stu()) == 2) {
                        obj.increaseActualMin();
                        adapter.notifyItemChanged(position);
                        try {
                            if (adapter.liveId == obj.getLive_id())
                                EventBus.getDefault().post(new MessageEventUpdatedCurrentTime(new MessageCommentUpdatedCurrentTimeObject(obj.getActual_minutes(), obj.getLive_id())));
                        } catch (Exception EX) {
                            EX.printStackTrace();
                        }
                    }
                }
                position++;
            }
        } catch (Exception e) {
        }


        // Posting through the scheduler's current handler lets stop() cancel the next tick by
        // removing this runnable.
        timer.handler.postDelayed(this, 60000);
    }
}
