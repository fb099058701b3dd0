/*
 * Reacts when a view tagged "shimmerTag" is added under the watched parent by laying eleven
 * shimmer placeholders over the lineup player slots. For each slot i from 1 to 11, it moves the
 * shimmer view to the coordinates stored in the fragment's playerPositions map under key i. It
 * then copies the width and height of the matching reference view. Afterwards it shows the
 * container view and hides the view tagged "relativeTag". Removals are ignored.
 */
package app.lineup.formation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.log.LogHub;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener that reacts to view hierarchy changes and adjusts shimmer overlays.
 */
public final class ShimmerHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Read on every callback for its root view and playerPositions, so positions reflect the map
     * at the moment the shimmer child is added.
     */
    public final LineUpFormationFragment fragment;
    /**
     * Made visible once a shimmer child arrives, even when positioning failed or the root view was
     * missing.
     */
    public final View container;

    public ShimmerHierarchyListener(LineUpFormationFragment fragment, View container) {
        this.fragment = fragment;
        this.container = container;
    }

    /**
     * Every non-null child is logged by its tag. Only a child whose tag equals "shimmerTag"
     * triggers positioning and the visibility changes.
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child != null) {
            LogHub.info("onChildViewAdded: " + child.getTag());
        }
        // Intrinsics.areEqual compares with equals and tolerates a null tag, so an untagged child
        // simply fails the test.
        if (child != null && Intrinsics.areEqual(child.getTag(), "shimmerTag")) {
            LineUpFormationFragment fragment = this.fragment;
            String str = LineUpFormationFragment.TAG;
            // getView returns null once the fragment's view is gone. Positioning is then skipped,
            // yet the visibility steps below still run.
            View rootView = fragment.getView();
            if (rootView != null) {
                try {
                    // Shimmer placeholders, one per slot; the number after viewShimmer in each
                    // local name is the slot it fills.
                    View viewShimmer1 = rootView.findViewById(2131362660);
                    View viewShimmer2 = rootView.findViewById(2131362663);
                    View viewShimmer3 = rootView.findViewById(2131362664);
                    View viewShimmer4 = rootView.findViewById(2131362665);
                    View viewShimmer5 = rootView.findViewById(2131362666);
                    View viewShimmer6 = rootView.findViewById(2131362667);
                    View viewShimmer7 = rootView.findViewById(2131362668);
                    View viewShimmer8 = rootView.findViewById(2131362669);
                    View viewShimmer9 = rootView.findViewById(2131362670);
                    View viewShimmer10 = rootView.findViewById(2131362661);
                    View viewShimmer11 = rootView.findViewById(2131362662);

                    // Reference views whose current size each shimmer copies, paired with the
                    // shimmer of the same number.
                    View view1 = rootView.findViewById(2131362637);
                    View view2 = rootView.findViewById(2131362640);
                    View view3 = rootView.findViewById(2131362641);
                    View view4 = rootView.findViewById(2131362642);
                    View view5 = rootView.findViewById(2131362643);
                    View view6 = rootView.findViewById(2131362644);
                    View view7 = rootView.findViewById(2131362645);
                    View view8 = rootView.findViewById(2131362646);
                    View view9 = rootView.findViewById(2131362647);
                    View view10 = rootView.findViewById(2131362638);
                    View view11 = rootView.findViewById(2131362639);

                    // Throws if the lookup returned null. The catch below then skips all remaining
                    // slots and leaves earlier ones positioned.
                    Intrinsics.checkNotNullExpressionValue(viewShimmer1, "viewShimmer_1");
                    // Position arrays hold x at index 0 and y at index 1, in pixels. For example,
                    // {120, 480} under key 1 puts this shimmer at x 120, y 480.
                    int[] position1 = fragment.playerPositions.get(1);
                    viewShimmer1.setX(position1 != null ? (float) position1[0] : null);
                    // setX and setY set the view's final position by adjusting its translation, so
                    // the shimmer lands on the slot regardless of where layout placed it.
                    int[] position1y = fragment.playerPositions.get(1);
                    viewShimmer1.setY(position1y != null ? (float) position1y[1] : null);
                    Intrinsics.checkNotNullExpressionValue(view1, "view_1");
                    // getWidth and getHeight return 0 until view1 has been laid out, which gives
                    // the shimmer zero size in that case.
                    int w1 = view1.getWidth();
                    int h1 = view1.getHeight();
                    // Slot 1 gets a fresh RelativeLayout.LayoutParams, replacing any rules or
                    // margins it had. Slots 2 to 11 instead edit width and height on their
                    // existing params.
                    viewShimmer1.setLayoutParams(new RelativeLayout.LayoutParams(w1, h1));

                    Intrinsics.checkNotNullExpressionValue(viewShimmer2, "viewShimmer_2");
                    int[] position2 = fragment.playerPositions.get(2);
                    viewShimmer2.setX(position2 != null ? (float) position2[0] : null);
                    int[] position2y = fragment.playerPositions.get(2);
                    viewShimmer2.setY(position2y != null ? (float) position2y[1] : null);
                    // A null view2 throws here and is handled by the same catch, which ends the
                    // remaining slots.
                    viewShimmer2.getLayoutParams().width = view2.getWidth();
                    viewShimmer2.getLayoutParams().height = view2.getHeight();

                    // Slots 3 to 9 repeat slot 2's steps with their own key, shimmer and reference
                    // view.
                    Intrinsics.checkNotNullExpressionValue(viewShimmer3, "viewShimmer_3");
                    int[] position3 = fragment.playerPositions.get(3);
                    viewShimmer3.setX(position3 != null ? (float) position3[0] : null);
                    int[] position3y = fragment.playerPositions.get(3);
                    viewShimmer3.setY(position3y != null ? (float) position3y[1] : null);
                    viewShimmer3.getLayoutParams().width = view3.getWidth();
                    viewShimmer3.getLayoutParams().height = view3.getHeight();

                    Intrinsics.checkNotNullExpressionValue(viewShimmer4, "viewShimmer_4");
                    int[] position4 = fragment.playerPositions.get(4);
                    viewShimmer4.setX(position4 != null ? (float) position4[0] : null);
                    int[] position4y = fragment.playerPositions.get(4);
                    viewShimmer4.setY(position4y != null ? (float) position4y[1] : null);
                    viewShimmer4.getLayoutParams().width = view4.getWidth();
                    viewShimmer4.getLayoutParams().height = view4.getHeight();

                    Intrinsics.checkNotNullExpressionValue(viewShimmer5, "viewShimmer_5");
                    int[] position5 = fragment.playerPositions.get(5);
                    viewShimmer5.setX(position5 != null ? (float) position5[0] : null);
                    int[] position5y = fragment.playerPositions.get(5);
                    viewShimmer5.setY(position5y != null ? (float) position5y[1] : null);
                    viewShimmer5.getLayoutParams().width = view5.getWidth();
                    viewShimmer5.getLayoutParams().height = view5.getHeight();

                    Intrinsics.checkNotNullExpressionValue(viewShimmer6, "viewShimmer_6");
                    int[] position6 = fragment.playerPositions.get(6);
                    viewShimmer6.setX(position6 != null ? (float) position6[0] : null);
                    int[] position6y = fragment.playerPositions.get(6);
                    viewShimmer6.setY(position6y != null ? (float) position6y[1] : null);
                    viewShimmer6.getLayoutParams().width = view6.getWidth();
                    viewShimmer6.getLayoutParams().height = view6.getHeight();

                    Intrinsics.checkNotNullExpressionValue(viewShimmer7, "viewShimmer_7");
                    int[] position7 = fragment.playerPositions.get(7);
                    viewShimmer7.setX(position7 != null ? (float) position7[0] : null);
                    int[] position7y = fragment.playerPositions.get(7);
                    viewShimmer7.setY(position7y != null ? (float) position7y[1] : null);
                    viewShimmer7.getLayoutParams().width = view7.getWidth();
                    viewShimmer7.getLayoutParams().height = view7.getHeight();

                    Intrinsics.checkNotNullExpressionValue(viewShimmer8, "viewShimmer_8");
                    int[] position8 = fragment.playerPositions.get(8);
                    viewShimmer8.setX(position8 != null ? (float) position8[0] : null);
                    int[] position8y = fragment.playerPositions.get(8);
                    viewShimmer8.setY(position8y != null ? (float) position8y[1] : null);
                    viewShimmer8.getLayoutParams().width = view8.getWidth();
                    viewShimmer8.getLayoutParams().height = view8.getHeight();

                    Intrinsics.checkNotNullExpressionValue(viewShimmer9, "viewShimmer_9");
                    int[] position9 = fragment.playerPositions.get(9);
                    viewShimmer9.setX(position9 != null ? (float) position9[0] : null);
                    int[] position9y = fragment.playerPositions.get(9);
                    viewShimmer9.setY(position9y != null ? (float) position9y[1] : null);
                    viewShimmer9.getLayoutParams().width = view9.getWidth();
                    viewShimmer9.getLayoutParams().height = view9.getHeight();

                    Intrinsics.checkNotNullExpressionValue(viewShimmer10, "viewShimmer_10");
                    int[] position10 = fragment.playerPositions.get(10);
                    viewShimmer10.setX(position10 != null ? (float) position10[0] : null);
                    int[] position10y = fragment.playerPositions.get(10);
                    viewShimmer10.setY(position10y != null ? (float) position10y[1] : null);
                    viewShimmer10.getLayoutParams().width = view10.getWidth();
                    viewShimmer10.getLayoutParams().height = view10.getHeight();

                    // Last slot; once it is placed, control leaves the try and continues with the
                    // visibility changes.
                    Intrinsics.checkNotNullExpressionValue(viewShimmer11, "viewShimmer_11");
                    int[] position11 = fragment.playerPositions.get(11);
                    viewShimmer11.setX(position11 != null ? (float) position11[0] : null);
                    int[] position11y = fragment.playerPositions.get(11);
                    viewShimmer11.setY(position11y != null ? (float) position11y[1] : null);
                    viewShimmer11.getLayoutParams().width = view11.getWidth();
                    viewShimmer11.getLayoutParams().height = view11.getHeight();
                } catch (Exception e) {
                    // Failures are only printed; shimmers already moved keep their new position
                    // and size.
                    e.printStackTrace();
                }
            }
            // 0 is View.VISIBLE. This runs for every shimmer child, whatever happened in the
            // positioning block.
            this.container.setVisibility(0);
            View rootView2 = this.fragment.getView();
            if (rootView2 != null) {
                // The view tagged "relativeTag" is set to 4, View.INVISIBLE, which hides it but
                // keeps its space in the layout. Nothing happens if no such view exists.
                View relative = rootView2.findViewWithTag("relativeTag");
                if (relative != null) {
                    relative.setVisibility(4);
                }
            }
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // no-op
    }
}
