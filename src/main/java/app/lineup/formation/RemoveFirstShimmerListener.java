/*
 * Animator callback that finishes the swap from placeholder to lineup when only one frame child
 * needs removing. When the animation ends it clears the fragment's busy flag, drops the frame's
 * first child and hands the pending lineup object to the view model. The start, repeat and cancel
 * callbacks are ignored.
 */
package app.lineup.formation;

import android.animation.Animator;
import android.widget.FrameLayout;

import app.ui.binding.FrameTextBinding;

import app.viewmodel.LineupDetailsViewModel;

/**
 * Removes the frame's first child once the animation ends.
 */
public final class RemoveFirstShimmerListener implements Animator.AnimatorListener {
    public final ShimmerLayoutListener owner;

    public RemoveFirstShimmerListener(ShimmerLayoutListener owner) {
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
            // Cleared before the visibility check, so the flag resets even if the fragment is
            // hidden by then.
            fragment.isBusy = false;
            if (!fragment.isVisible()) {
                return;
            }
            FrameTextBinding binding = this.owner.fragmentRef.fragment.binding;
            if (binding != null) {
                FrameLayout frameLayout = binding.frame;
                if (frameLayout != null) {
                    frameLayout.removeViewAt(0);
                    LineUpFormationFragment.FrameHierarchyListener listener = this.owner.fragmentRef;
                    LineupDetailsViewModel vm = listener.fragment.viewModel;
                    if (vm != null) {
                        // Runs only when the binding, frame and view model are all present and the
                        // removal did not throw.
                        vm.setLineupObject(listener.lineupObject);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
