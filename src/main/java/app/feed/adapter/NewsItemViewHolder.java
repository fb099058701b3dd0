/*
 * View holder for a news row. Its thumbnail, title and subtitle views are looked up once, when the
 * holder is built, so binding does not search the view tree again. It implements OnClickListener,
 * but onClick does nothing and this class never registers the holder as a listener.
 */
package app.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class NewsItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView thumbnail;
    public TextView title;
    public TextView subtitle;

    public NewsItemViewHolder(View itemView) {
        super(itemView);

        RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.layout);
        thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
        title = (TextView) itemView.findViewById(R.id.title);
        subtitle = (TextView) itemView.findViewById(R.id.subtitle);
    }

    @Override
    public void onClick(View v) {

    }
}
