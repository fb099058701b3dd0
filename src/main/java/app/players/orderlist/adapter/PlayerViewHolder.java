/*
 * Base holder shared by the goals, assists and score rows. It looks up the views that every player
 * row carries, so the adapter can bind number, photo, name, team and the click handler without
 * knowing the concrete subclass.
 */
package app.players.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public abstract class PlayerViewHolder extends RecyclerView.ViewHolder {
    public TextView numberText;
    public ImageView playerImage;
    public TextView nameText;
    public TextView teamText;
    public View rowView;
    
    public PlayerViewHolder(View view) {
        super(view);
        numberText = (TextView) view.findViewById(R.id.player_number);
        playerImage = (ImageView) view.findViewById(R.id.player_image);
        nameText = (TextView) view.findViewById(R.id.name);
        teamText = (TextView) view.findViewById(R.id.team_name);
        rowView = view.findViewById(R.id.info);
    }
}
