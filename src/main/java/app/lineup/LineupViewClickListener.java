/*
 * Lineup click listener whose handler only verifies that the clicked view is non-null.
 */
package app.lineup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LineupViewClickListener implements LineupClickListener {
    @Override
    public void onViewClicked(View item) {
        Intrinsics.checkNotNullParameter(item, "view");
    }
}
