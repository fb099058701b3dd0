/*
 * Swipe-to-refresh listener that forwards each refresh gesture to an IntCallback as the value 1.
 */
package app.ui.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FinishNotifier implements SwipeRefreshLayout.OnRefreshListener {
    public final IntCallback callback;

    public FinishNotifier(IntCallback callback, int index) { this.callback = callback;}

    @Override
    public void onRefresh() { callback.onIndex(1); }
}
