/*
 * Holds static methods only, hence the private constructor; the spinner shows the first colour
 * first and then cycles through all three in the order passed.
 */
package common.adapters;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The style the bound refresh layouts share: the spinner cycles through the app's blue, green and
 * pale blue, as the other refresh layouts of the app do.
 */
public final class RefreshStyler {
    private RefreshStyler() {
    }

    public static void applyStyle(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeResources(2131099731, 2131099734, 2131100054);
    }
}
