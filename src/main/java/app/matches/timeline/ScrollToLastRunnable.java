package app.matches.timeline;

import melvitro.shoot.yalla.com.melvitro.R;

public class ScrollToLastRunnable implements Runnable {
    public final TimelineScrollHint holder;

    public ScrollToLastRunnable(TimelineScrollHint holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Both calls aim at the last index, which is -1 for an empty list. If either call throws,
        // the arrow and tag stay unchanged.
        try {
            holder.timeline.timelineList.getLayoutManager().N0((holder.timeline.timelineList.getLayoutManager().K() - 1));
            holder.timeline.timelineList.p0(holder.timeline.viewModel.items.size() - 1);
            holder.timeline.imageSwitcher.setImageResource(R.drawable.ic_timeline_up_arrow);
            holder.timeline.imageSwitcher.setTag("top");
        } catch (Exception ignored) {
        }
    }
}
