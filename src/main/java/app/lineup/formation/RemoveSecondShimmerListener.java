/*
 * Animator callback for the two-child case that ShimmerLayoutListener sets up. When the animation
 * ends it clears the fragment's busy flag, removes the frame child at index 1, makes the
 * fragment's relative layout parent visible and passes the pending lineup object to the view
 * model. The other animator callbacks do nothing.
 */
package app.lineup.formation;

import android.animation.Animator;
import android.widget.FrameLayout;

import app.ui.binding.FrameTextBinding;

import app.viewmodel.LineupDetailsViewModel;

/**
 * Removes the frame's child at index 1 and shows the parent layout once the animation ends.
 */
public final class RemoveSecondShimmerListener implements Animator.AnimatorListener {
    public final ShimmerLayoutListener owner;

    public RemoveSecondShimmerListener(ShimmerLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}

    @Override
    public void onAnimationStart(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            LineUpFormationFragment fragment = this.owner.fragmentRef.fragment;
            fragment.isBusy = false;
            if (!fragment.isVisible()) {
                return;
            }
            FrameTextBinding binding = this.owner.fragmentRef.fragment.binding;
            if (binding != null) {
                FrameLayout frameLayout = binding.frame;
                if (frameLayout != null) {
                    // Before calling moveToLineupPositions with this listener,
                    // ShimmerLayoutListener inserts the relative layout at index 0 of this same
                    // binding frame, so index 1 holds the child that was first before that
                    // insertion.
                    frameLayout.removeViewAt(1);
                    // 0 is View.VISIBLE. The parent was set INVISIBLE just before it was inserted
                    // into the frame.
                    this.owner.fragmentRef.fragment.getRelativeLayoutParent().setVisibility(0);
                    LineUpFormationFragment.FrameHierarchyListener listener = this.owner.fragmentRef;
                    LineupDetailsViewModel vm = listener.fragment.viewModel;
                    if (vm != null) {
                        vm.setLineupObject(listener.lineupObject);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
