/*
 * Holds the views of one commentary row. The views are looked up by id once, when the holder is
 * created, so each bind sets text and visibility without searching the layout again. Row clicks
 * are handled by listeners the adapter sets on the child views.
 */
package app.matchinfo.listeners.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView channelName, commName, soundText;
    public View divider;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);

        channelName = itemView.findViewById(R.id.channelName);
        commName = itemView.findViewById(R.id.commName);
        soundText = itemView.findViewById(R.id.soundText);
        // Kept as a plain View because the adapter only toggles its visibility, hiding it on the
        // last row.
        divider = itemView.findViewById(R.id.sections_divider);
    }

    @Override
    public void onClick(View v) {

    }
}
