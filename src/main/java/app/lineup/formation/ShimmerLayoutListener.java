/*
 * Starts the move from shimmer placeholders to the laid-out lineup on a global layout of a frame.
 * It unregisters itself, then branches on the frame's child count. With two children it inserts
 * the fragment's relative layout parent at index 0 and animates with RemoveSecondShimmerListener.
 * Otherwise it animates the shimmer when one exists and the lineup with
 * RemoveFirstShimmerListener. It then posts MessageLineupFormationDisplayed and gives each child
 * of the relative layout parent a LineupPlayerClickListener.
 */
package app.lineup.formation;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.log.LogHub;

import app.ui.binding.FrameTextBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;


import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageLineupFormationDisplayed;

public final class ShimmerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Observer captured at registration; removal is attempted only while it is still alive.
     */
    public final ViewTreeObserver observer;
    public final FrameLayout layout;
    public final LineUpFormationFragment.FrameHierarchyListener fragmentRef;

    public ShimmerLayoutListener(ViewTreeObserver observer, FrameLayout layout, LineUpFormationFragment.FrameHierarchyListener fragmentRef) {
        this.observer = observer;
        this.layout = layout;
        this.fragmentRef = fragmentRef;
    }

    @Override
    public void onGlobalLayout() {
        try {
            LogHub.info("onGlobalLayout");
            // Unregistering at the start keeps later layout passes on the layout's current
            // observer from repeating this work.
            if (this.observer.isAlive()) {
                FrameLayout it = this.layout;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                it.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            // A hidden fragment returns here, after unregistering, so nothing is animated and no
            // event is posted.
            if (!this.fragmentRef.fragment.isVisible()) {
                return;
            }
            FrameLayout frame = this.layout;
            Intrinsics.checkNotNullExpressionValue(frame, "it");
            // If binding.frame is this layout, children [A, B] become [parent, A, B], and
            // RemoveSecondShimmerListener later removes A at index 1.
            if (frame.getChildCount() == 2) {
                LineUpFormationFragment fragment = this.fragmentRef.fragment;
                FrameTextBinding binding = fragment.binding;
                if (binding != null) {
                    FrameLayout container = binding.frame;
                    if (container != null) {
                        // 4 is View.INVISIBLE, so the parent joins the frame hidden and is shown
                        // when the animation ends.
                        fragment.getRelativeLayoutParent().setVisibility(4);
                        LineUpFormationFragment target = this.fragmentRef.fragment;
                        FrameTextBinding binding2 = target.binding;
                        if (binding2 != null) {
                            FrameLayout container2 = binding2.frame;
                            if (container2 != null) {
                                container2.addView(target.getRelativeLayoutParent(), 0);
                            }
                        }
                        LineUpFormationFragment.moveToLineupPositions(this.fragmentRef.fragment, new RemoveSecondShimmerListener(this));
                    }
                }
            } else {
                try {
                    View root = this.fragmentRef.fragment.getView();
                    View shimmer = root != null ? root.findViewWithTag("shimmerTag") : null;
                    // The shimmer animation starts only when a view tagged "shimmerTag" exists;
                    // the lineup animation starts in either case.
                    if (shimmer != null) {
                        LineUpFormationFragment.moveShimmerToLineupPositions(this.fragmentRef.fragment, new ShimmerAnimationListener(this));
                    }
                    LineUpFormationFragment.moveToLineupPositions(this.fragmentRef.fragment, new RemoveFirstShimmerListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                LogHub.info("MessageLineupFormationDisplayed_1");
                // Posted after either branch. A failure here is only printed, so the click
                // listeners are still attached.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageLineupFormationDisplayed());
            } catch (Exception e) {
                e.printStackTrace();
            }

            LineUpFormationFragment fragment = this.fragmentRef.fragment;
            RelativeLayout relative = fragment.relativeLayoutParent;
            if (relative != null) {
                // Each direct child of the relative layout parent gets its own listener, built
                // with the fragment and that child.
                Iterator<View> iterator = androidx.core.view.ViewGroupKt.getChildren(relative).iterator();
                while (iterator.hasNext()) {
                    View view = iterator.next();
                    view.setOnClickListener(new LineupPlayerClickListener(fragment, view));
                }
                return;
            }
            // An unset relativeLayoutParent raises Kotlin's uninitialized-property exception,
            // which the outer catch prints.
            Intrinsics.throwUninitializedPropertyAccessException("relativeLayoutParent");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
