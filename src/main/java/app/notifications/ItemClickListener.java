/*
 * Row click listener that passes its fixed position to NotificationAdapter.openNotification
 * without the new-task flag; a negative position does nothing.
 */
package app.notifications;

import android.view.View;

public final class ItemClickListener
        implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        if (this.position > -1) {
            this.adapter.openNotification(this.position, false);
        }
    }

    public ItemClickListener(NotificationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
