/*
 * RecyclerView adapter that shows a player's orders as department icons and expands the container
 * of the row at selectedPosition. On each bind the selected row animates open to a fixed
 * dimension, every other row registers a LayoutWidthAnimator to collapse after layout, and every
 * row gets an ItemClickListener. A click sets selectedPosition and selectOnBind and rebinds all
 * rows, and the selected row's bind then asks PlayerProfileOrderFragment to show that player's
 * details.
 */
package player.profile.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.log.LogHub;
import app.content.ViewWidthAnimation;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment;

public class OrderAdapter extends RecyclerView.Adapter
{
    public Context context;
    public List<OrderPlayersDetailsObject> orders;
    public SelectionCallback callback;
    /**
     * Starts at 0, so the first order is expanded on the first bind.
     */
    public int selectedPosition;
    /**
     * Stays false until the first click, so the initial bind expands row 0 without calling
     * showPlayerDetails; no shown code resets it, so after a click every rebind of the selected
     * row calls it again.
     */
    public boolean selectOnBind;
    public RequestManager requestManager;
    
    public OrderAdapter(final Context context, final List<OrderPlayersDetailsObject> orders, final SelectionCallback callback, final RequestManager requestManager) {
        this.selectedPosition = 0;
        this.selectOnBind = false;
        this.context = context;
        this.orders = orders;
        this.callback = callback;
        this.requestManager = requestManager;
    }
    
    @Override
    public int getItemCount() {
        return this.orders.size();
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int n) {
        final OrderViewHolder orderViewHolder = (OrderViewHolder)viewHolder;
        ((RequestBuilder)((RequestBuilder)((RequestBuilder)this.requestManager.load(this.orders.get(n).getDep_image()).skipMemoryCache(false)).centerCrop()).dontAnimate()).apply(((RequestOptions)new RequestOptions().placeholder(2131231116)).error(2131231251)).into(orderViewHolder.icon);
        if (orderViewHolder.getBindingAdapterPosition() == this.selectedPosition) {
            // Expand the selected item's container from zero to its full width
            orderViewHolder.container.setVisibility(0);
            final ViewWidthAnimation animation = new ViewWidthAnimation(orderViewHolder.container);
            animation.setDuration(500L);
            // The target width is a dimension resource converted to pixels; since startWidth is 0,
            // the delta is that full width.
            n = (int)this.context.getResources().getDimension(2131165638);
            animation.startWidth = 0;
            animation.widthDelta = n - 0;
            orderViewHolder.container.startAnimation(animation);
            if (this.selectOnBind) {
                final SelectionCallback callback = this.callback;
                n = this.selectedPosition;
                // The callback is cast to PlayerOrderCallbackAdapter to reach its fragment, so the
                // callback given to the constructor must be of that class.
                final PlayerProfileOrderFragment fragment = ((PlayerOrderCallbackAdapter)callback).fragment;
                final StringBuilder sb = new StringBuilder();
                sb.append("SelectedPosition: ");
                sb.append(n);
                LogHub.info(sb.toString());
                // The player is taken from the fragment's viewModel.players at the selected index,
                // so that list needs at least as many entries as orders.
                fragment.showPlayerDetails(fragment.viewModel.players.get(n), false);
            }
        }
        else {
            LogHub.info("DECREASEWIDTHNOW1");
            // Collapsing waits for layout so that LayoutWidthAnimator can read the container's
            // actual width.
            orderViewHolder.container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWidthAnimator(this, orderViewHolder));
        }
        // Each bind attaches a new listener, replacing the one from the previous bind.
        orderViewHolder.itemView.setOnClickListener(new ItemClickListener(this, orderViewHolder));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new OrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558709, viewGroup, false));
    }
    
    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder viewHolder) {
        final RecyclerView.ViewHolder orderViewHolder = (OrderViewHolder)viewHolder;
        super.onViewDetachedFromWindow(orderViewHolder);
        try {
            // Any animation on the item view is cleared when the row leaves the window, and an
            // exception from this is ignored.
            orderViewHolder.itemView.clearAnimation();
        }
        catch (Exception ex) {}
    }
    
    /**
     * Marker interface with no methods; OrderAdapter reaches the fragment by casting to
     * PlayerOrderCallbackAdapter.
     */
    public interface SelectionCallback
    {
    }
}
