/*
 * Holds the name text and logo image of one inflated player row, looked up once by id so
 * PlayersAdapter can bind them without searching the view again; its own click handler does
 * nothing.
 */
package app.search.most.lists;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class PlayerViewHolder
extends RecyclerView.ViewHolder
implements View.OnClickListener {
    public TextView nameView;
    public ImageView logoView;

    public void onClick(View view) {
    }

    public PlayerViewHolder(View view) {
        super(view);
        this.nameView = (TextView)view.findViewById(R.id.name);
        this.logoView = (ImageView)view.findViewById(R.id.image);
    }
}
