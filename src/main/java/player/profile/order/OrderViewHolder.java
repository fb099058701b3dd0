/*
 * Holds an order row's icon and the container view that OrderAdapter expands or collapses; its own
 * onClick is empty, and row taps go to the ItemClickListener set on itemView.
 */
package player.profile.order;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public ImageView icon;
    public View container;
    
    public OrderViewHolder(final View view) {
        super(view);
        this.icon = (ImageView)view.findViewById(2131362458);
        this.container = view.findViewById(2131363417);
    }
    
    @Override
    public void onClick(final View view) {
    }
}
