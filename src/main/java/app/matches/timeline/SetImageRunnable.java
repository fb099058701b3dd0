/*
 * Each time it runs, sets the scroll hint's image switcher to one fixed image resource;
 * ImageSwitcher shows it on its next child view.
 */
package app.matches.timeline;

public final class SetImageRunnable implements Runnable {
    public final TimelineScrollHint scrollHint;

    public SetImageRunnable(TimelineScrollHint timelineScrollHint) {
        this.scrollHint = timelineScrollHint;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.scrollHint.timeline.imageSwitcher.setImageResource(2131231039);
    }
}
