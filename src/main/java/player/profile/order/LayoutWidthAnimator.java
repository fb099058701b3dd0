/*
 * Global layout listener that collapses a non-selected order row's container after layout, when
 * the container's real width can be read.
 */
package player.profile.order;

import android.view.ViewTreeObserver;

import app.content.ViewWidthAnimation;
import app.log.LogHub;

public class LayoutWidthAnimator implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final OrderViewHolder holder;
    
    public LayoutWidthAnimator(final OrderAdapter orderAdapter, final OrderViewHolder holder) {
        this.holder = holder;
    }
    
    // Hides the container and shrinks it to zero width once its laid-out width is known
    @Override
    public void onGlobalLayout() {
        // Removing itself first makes each registration collapse the row once, not on every later
        // layout pass.
        this.holder.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        final StringBuilder sb = new StringBuilder();
        sb.append("DECREASEWIDTHNOW2: ");
        sb.append(this.holder.container.getWidth());
        LogHub.info(sb.toString());
        this.holder.container.setVisibility(4);
        // At width zero there is nothing to shrink and the container is only hidden; at width 200
        // the animation starts at 200 with delta -200 and ends at 0 after 400 ms.
        if (this.holder.container.getWidth() > 0) {
            LogHub.info("DECREASEWIDTHNOW3");
            final ViewWidthAnimation animation = new ViewWidthAnimation(this.holder.container);
            animation.setDuration(400L);
            animation.startWidth = this.holder.container.getWidth();
            animation.widthDelta = 0 - animation.startWidth;
            this.holder.container.startAnimation(animation);
        }
    }
}
