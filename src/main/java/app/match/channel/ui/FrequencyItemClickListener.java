/*
 * Moves the adapter's selection to the tapped position, starts the animated detail swap, then
 * redraws the list so the highlight follows. The layout manager's state is saved before
 * notifyDataSetChanged and restored after it, so the list keeps its scroll position; the state is
 * also stored on the adapter. Any exception during the click is swallowed.
 */
package app.match.channel.ui;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import app.util.ToastHelper;

/**
 * Handles frequency-item clicks in the RecyclerView: selects the tapped
 * frequency, shows its details and refreshes the list while keeping its
 * scroll state. A negative position only shows a message.
 */
public final class FrequencyItemClickListener implements View.OnClickListener {
    public final FrequencyAdapter adapter;
    public final int position;

    public FrequencyItemClickListener(
            FrequencyAdapter adapter,
            int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        FrequencyAdapter adapter = this.adapter;
        int position = this.position;

        try {

            if (position > -1) {

                // The selection is set before notifyDataSetChanged so that the rebind highlights
                // the new row.
                adapter.selectedPosition = position;

                adapter.showFrequency(
                    adapter.frequencies.get(position),
                    false
                );

                Parcelable savedState =
                    adapter.channelDialog
                        .frequenciesList
                        .getLayoutManager()
                        .onSaveInstanceState();

                adapter.savedState = savedState;

                // Redraws every row, which moves the highlight. The detail texts are not rebound
                // here because firstBind is already false.
                adapter.notifyDataSetChanged();

                adapter.channelDialog
                    .frequenciesList
                    .getLayoutManager()
                    .onRestoreInstanceState(savedState);

            } else {

                Context context = adapter.context;

                int resourceId = 2131951828;

                ToastHelper.showToast(
                    context,
                    context.getResources().getString(resourceId),
                    1
                );
            }

        } catch (Exception ignored) { }
    }
}
