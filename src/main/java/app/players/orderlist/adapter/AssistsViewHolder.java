/*
 * Row holder for the assists layout: on top of the shared player views, it looks up the assists
 * count text and the assists row.
 */
package app.players.orderlist.adapter;

import android.view.View;
import android.widget.TextView;

import melvitro.shoot.yalla.com.melvitro.R;

public class AssistsViewHolder extends PlayerViewHolder {
    public TextView assistsText;
    public View assistsRow;

    public AssistsViewHolder(View view) {
        super(view);
        assistsText = (TextView) view.findViewById(R.id.assists);
        assistsRow = view.findViewById(R.id.layout_assists);

    }

}
