/*
 * Scrolls the timeline list toward one end when the scroll hint is tapped. The end is chosen from
 * the image switcher's tag, which is logged first.
 */
package app.matches.timeline;

import android.view.View;

import app.log.LogHub;

public final class TagToggleClickListener implements View.OnClickListener {
    public final TimelineScrollHint scrollHint;

    public TagToggleClickListener(TimelineScrollHint timelineScrollHint) {
        this.scrollHint = timelineScrollHint;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineScrollHint timelineScrollHint = this.scrollHint;
        // A null context means the timeline is not attached, so the tap does nothing.
        if (timelineScrollHint.timeline.getContext() != null) {
            LogHub.info("CurrentTagIs: " + timelineScrollHint.timeline.imageSwitcher.getTag());
            // The tag is read with toString, so a tag must be set before any tap. Any tag other
            // than "bot" falls through to the first-position runnable.
            if (timelineScrollHint.timeline.imageSwitcher.getTag().toString().equals("bot")) {
                // Posting queues the scroll on the list's UI thread instead of running it inside
                // the click.
                timelineScrollHint.timeline.timelineList.post(new ScrollToLastRunnable(timelineScrollHint));
                return;
            }
            timelineScrollHint.timeline.timelineList.post(new ScrollToFirstRunnable(timelineScrollHint));
        }
    }
}
