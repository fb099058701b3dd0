/*
 * Caches the logo ImageView of one row, so TeamAdapter can bind a team logo without repeated view
 * lookups; taps go to the listener set on the row.
 */
package app.feed.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public ImageView logoImage;
    public ImageViewHolder(View itemView)
    {
        super(itemView);
        logoImage = (ImageView) itemView.findViewById(R.id.imageview2);
    }



    @Override
    public void onClick(View view)
    {
    }
}
