package app.matches.timeline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

/**
 * ViewSwitcher calls this once for each of its two children, so both images get the same filter
 * and scaling.
 */
public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final TimelineScrollHint scrollHint;

    public ImageViewFactory(TimelineScrollHint timelineScrollHint) {
        this.scrollHint = timelineScrollHint;
    }

    @Override // android.widget.ViewSwitcher.ViewFactory
    public final View makeView() {
        TimelineScrollHint timelineScrollHint = this.scrollHint;
        ImageView imageView = new ImageView(timelineScrollHint.timeline.getActivity());
        imageView.setColorFilter(imageView.getResources().getColor(2131099738));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // -1 is MATCH_PARENT on both axes, so each image fills the switcher frame.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return imageView;
    }
}
