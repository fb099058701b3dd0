/*
 * Handles the boolean outcome of one favourite request for one row, using the position and holder
 * captured when the request began. It stops observing, takes the row out of its loading state, and
 * on true flips the team's is_faved flag and has the adapter redraw the row. On false, or on any
 * exception while updating, it shows the same toast.
 */
package app.country.follow;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.util.ToastHelper;
import app.log.LogHub;

public class FavObserver implements Observer {
    public final int position;
    public final TeamViewHolder holder;
    public final LiveData liveData;
    public final TeamAdapter adapter;

    @Override
    public void onChanged(Object result) {

        // Removing observers first keeps this callback to one delivery per request.
        this.liveData.removeObservers(adapter.activity.getViewLifecycleOwner());

        if ((Boolean) result) {

            LogHub.info("FFFFFFFFFFFFFINISH2");

            try {
                LogHub.info("FFFFFFFFFFFFFINISH3");
                holder.progress.setVisibility(View.GONE);
                holder.favButton.setVisibility(View.VISIBLE);
                // Positions are stored as decimal strings, so this removes the first entry equal
                // to the string form of the position, the same key TeamAdapter adds and checks.
                adapter.loadingPositions.remove("" + position);


                // is_faved 1 becomes 0; any other value becomes 1.
                if (adapter.teams.get(position).getIs_faved() == 1) {
                    adapter.teams.get(position).setIs_faved(0);
                } else {
                    adapter.teams.get(position).setIs_faved(1);
                }

                // The row is drawn again from the flag; a team just faved pulses once.
                if (adapter.teams.get(position).getIs_faved() == 1) adapter.favoritedPositions.add("" + position);
                // notifyItemChanged makes the adapter bind the row again, and that bind reads
                // is_faved and favoritedPositions.
                adapter.notifyItemChanged(position);

            } catch (Exception e) {
                try {
                    // Reached when the update throws, for example when the position is no longer
                    // in the list.
                    ToastHelper.showToast(adapter.context, adapter.context.getResources().getString(2131951833), 1);
                } catch (Exception ex) {

                }
            }
        } else {
            // On false, the row leaves its loading state and the toast runs.
            holder.progress.setVisibility(View.GONE);
            holder.favButton.setVisibility(View.VISIBLE);
            // Uses the same string key as the success path, so the row can be bound again without
            // a spinner.
            adapter.loadingPositions.remove("" + position);
            try {
                ToastHelper.showToast(adapter.context, adapter.context.getResources().getString(2131951833), 1);
            } catch (Exception e) {

            }
        }
    }

    public FavObserver(TeamAdapter adapter, LiveData liveData, TeamViewHolder holder, int position) {
        this.adapter = adapter;
        this.liveData = liveData;
        this.holder = holder;
        this.position = position;
    }
}
