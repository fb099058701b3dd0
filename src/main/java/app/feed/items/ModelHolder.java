package app.feed.items;

import leagues.order.ui.OrderLeaguesAdapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * Holder that only carries the given OrderLeaguesAdapter in the final model field.
 */
public class ModelHolder extends ItemTouchHelper.Callback {
    public final OrderLeaguesAdapter model;

    public ModelHolder(OrderLeaguesAdapter orderLeaguesAdapter) {
        this.model = orderLeaguesAdapter;
    }

    /**
     * League rows move up and down; ad rows (view type 1) stay where they are.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() == 1) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /**
     * Swaps the two rows and saves the new order, which the matches list reads back.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        if (fromPosition < 0 || toPosition < 0 || to.getItemViewType() == 1) {
            return false;
        }
        Collections.swap(model.leagues, fromPosition, toPosition);
        model.notifyItemMoved(fromPosition, toPosition);
        model.orderModel.saveLeagueOrder(model.leagues);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
