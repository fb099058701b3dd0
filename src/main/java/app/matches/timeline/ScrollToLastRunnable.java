/*
 * Moves the holder's timeline list to its last row, then sets the switcher to the up-arrow image
 * tagged "top"; any exception silently skips the remaining steps.
 */
package app.matches.timeline;

import melvitro.shoot.yalla.com.melvitro.R;

public class ScrollToLastRunnable implements Runnable {
    public final TimelineScrollHint holder;

    public ScrollToLastRunnable(TimelineScrollHint holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            holder.timeline.timelineList.getLayoutManager().scrollToPosition((holder.timeline.timelineList.getLayoutManager().getItemCount() - 1));
            // The smooth scroll counts the view model's timelineitems list, not the layout
            // manager's items.
            holder.timeline.timelineList.smoothScrollToPosition(holder.timeline.viewModel.timelineitems.size() - 1);
            holder.timeline.imageSwitcher.setImageResource(R.drawable.ic_timeline_up_arrow);
            holder.timeline.imageSwitcher.setTag("top");
        } catch (Exception ignored) {
        }
    }
}
