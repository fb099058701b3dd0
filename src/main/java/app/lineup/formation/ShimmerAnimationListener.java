/*
 * Cleans up after the shimmer move: only the end callback acts, finding the overlay by its tag in
 * the fragment's view and detaching it from its parent.
 */
package app.lineup.formation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ends the shimmer move started by ShimmerLayoutListener: once the shimmer copies reach the new
 * lineup slots, the "shimmerTag" overlay is taken off the screen.
 */
public final class ShimmerAnimationListener implements Animator.AnimatorListener {
    public final ShimmerLayoutListener owner;

    public ShimmerAnimationListener(ShimmerLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {}

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            // getView() is null once the fragment's view is gone, so the lookup is skipped instead
            // of failing when the animation ends late.
            View root = this.owner.fragmentRef.fragment.getView();
            View shimmer = root != null ? root.findViewWithTag("shimmerTag") : null;
            // Only a ViewGroup parent can remove a child; an overlay that is already detached has
            // no parent and is left as it is.
            if (shimmer != null && shimmer.getParent() instanceof ViewGroup) {
                ((ViewGroup) shimmer.getParent()).removeView(shimmer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
