/*
 * Holds the title text of a section header row; unlike the player rows, it does not extend the
 * shared player holder.
 */
package app.players.orderlist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public HeaderViewHolder(View view) {
        super(view);
        titleText = (TextView) view.findViewById(R.id.header_title);
    }
}
