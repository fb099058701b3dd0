/*
 * Caches the thumbnail ImageView and title TextView of one news row for NewsListAdapter, which
 * binds them and sets the row's click listener; this class's own onClick does nothing.
 */
package app.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public ImageView thumb;
    public TextView title;

    public NewsViewHolder(View itemView)
    {
        super(itemView);
        this.thumb = (ImageView)itemView.findViewById(R.id.thumbnail);
        this.title = (TextView)itemView.findViewById(R.id.tvTitle);
    }

    @Override
    public void onClick(View view){

    }


}
