/*
 * Caches a frequency row's label view so the adapter's bind only has to set text. Its own onClick
 * is empty, because the adapter attaches a separate listener.
 */
package app.match.channel.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FrequencyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView label;

    public FrequencyViewHolder(View itemView) {
        super(itemView);
        this.label = (TextView) itemView.findViewById(2131363275);
    }

    @Override
    public void onClick(View v) {
    }
}
