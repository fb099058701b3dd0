/*
 * Holds one league row's logo and name views, looked up once when the holder is built. Its onClick
 * body is empty; the adapter sets each row's click handler on itemView instead.
 */
package leagues.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class LeagueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView logo;
    public TextView name;

    public LeagueViewHolder(View itemView) {
        super(itemView);

        logo = itemView.findViewById(R.id.item_league_logo);
        name = itemView.findViewById(R.id.item_league_name);
    }

    @Override
    public void onClick(View v) {

    }
}
