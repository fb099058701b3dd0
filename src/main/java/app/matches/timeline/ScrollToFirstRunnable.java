/*
 * Jumps the holder's timeline list to position 0, then sets the switcher to the down-arrow image
 * tagged "bot"; any exception silently skips the remaining steps.
 */
package app.matches.timeline;

import melvitro.shoot.yalla.com.melvitro.R;

public class ScrollToFirstRunnable implements Runnable {
    public final TimelineScrollHint holder;

    public ScrollToFirstRunnable(TimelineScrollHint holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            holder.timeline.timelineList.getLayoutManager().scrollToPosition(0);
            holder.timeline.imageSwitcher.setImageResource(R.drawable.ic_timeline_down_arrow);
            holder.timeline.imageSwitcher.setTag("bot");
        } catch (Exception ignored) {
        }
    }
}
