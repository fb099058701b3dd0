/*
 * Shows commentary entries in a RecyclerView, one row per entry with a channel name, a commentator
 * name, a sound channel label and a divider. Rows are ItemViewHolder instances. Binding fills in
 * the texts and attaches ChannelItemClickListener and CommentaryItemClickListener. At click time
 * these listeners look up the row's item in items and report its id through ItemSelectionCallback.
 * The centered flag decides how the channel name is aligned and whether the sound label is shown.
 */
package app.matchinfo.listeners.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchCommanderTitleObject;

public class CommentatorAdapter extends RecyclerView.Adapter {

    /**
     * The click listeners index this list by binding position, so it has to hold the entries the
     * adapter was last notified about.
     */
    public List<MatchCommanderTitleObject> items;
    public ItemSelectionCallback callback;
    public boolean centered;
    public Context context;

    public CommentatorAdapter(Context context, List<MatchCommanderTitleObject> commentators, boolean centered, ItemSelectionCallback callback) {
        this.context = context;
        this.items = commentators;
        this.callback = callback;
        this.centered = centered;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated without being attached to the parent, because RecyclerView adds it
        // itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558677, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;

        final MatchCommanderTitleObject item = items.get(viewHolder.getBindingAdapterPosition());

        int finalPosition = position;

        // Only the last row hides its divider. With 3 items, position 2 gets GONE while 0 and 1
        // get VISIBLE. VISIBLE is set explicitly because a recycled holder keeps its previous
        // state.
        if (finalPosition == items.size() - 1)
            viewHolder.divider.setVisibility(View.GONE);
        else
            viewHolder.divider.setVisibility(View.VISIBLE);

        viewHolder.channelName.setText(item.getChannelName());
        viewHolder.commName.setText(item.getCommName());

        // The default is the label used for codes 0 and 1, so codes outside 0 to 5 keep that
        // label.
        String soundChannelName = context.getResources().getString(2131951898);

        // Maps the sound channel code to a string resource: 0 and 1 share one label, and 2 through
        // 5 each have their own.
        switch (item.getSoundChannel()) {

            case 0:
            case 1:
                soundChannelName = context.getResources().getString(2131951898);
                break;
            case 2:
                soundChannelName = context.getResources().getString(2131952241);
                break;
            case 3:
                soundChannelName = context.getResources().getString(2131952335);
                break;
            case 4:
                soundChannelName = context.getResources().getString(2131951909);
                break;
            case 5:
                soundChannelName = context.getResources().getString(2131951894);
                break;
            default:

        }

        viewHolder.soundText.setText(soundChannelName);

        // When centered is true, the channel name is aligned to the start and the sound label is
        // shown. Otherwise the name is centered and the label is hidden.
        if (centered) {
            viewHolder.channelName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            viewHolder.soundText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.channelName.setGravity(Gravity.CENTER);
            viewHolder.soundText.setVisibility(View.GONE);
        }

        // New listeners are set on every bind. They read the holder's position when clicked, so a
        // recycled row reports its current item.
        viewHolder.channelName.setOnClickListener(new ChannelItemClickListener(this, viewHolder));
        viewHolder.commName.setOnClickListener(new CommentaryItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        try {
            // A null list throws here and is reported as zero rows.
            return items.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // Clears any animation left on a row as it leaves the window.
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }

    /**
     * Implemented by the list's owner to receive the id of a tapped commentary entry or channel.
     */
    public interface ItemSelectionCallback {
        void callItemSelectedComm(int commId);

        void callItemSelectedChannel(int channelId);
    }
}
