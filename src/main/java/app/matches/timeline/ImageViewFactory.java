/*
 * Supplies the views that a ViewSwitcher alternates between for the timeline's scroll hint. The
 * switcher calls makeView each time it needs a child. Each child is an ImageView built on the
 * hint's timeline activity, tinted, and scaled to fit.
 */
package app.matches.timeline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import melvitro.shoot.yalla.com.melvitro.R;

public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final TimelineScrollHint scrollHint;

    public ImageViewFactory(TimelineScrollHint timelineScrollHint) {
        this.scrollHint = timelineScrollHint;
    }

    @Override // android.widget.ViewSwitcher.ViewFactory
    public final View makeView() {
        TimelineScrollHint timelineScrollHint = this.scrollHint;
        ImageView imageView = new ImageView(timelineScrollHint.timeline.getActivity());
        // Applying the tint as a color filter on the ImageView makes any image set later take the
        // same color.
        imageView.setColorFilter(imageView.getResources().getColor(R.color.scroll_icon_tint));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Each image fills the switcher frame.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
