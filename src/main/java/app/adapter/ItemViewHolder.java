/*
 * Holds a tab item's text, container and image views, each looked up once by resource id when the
 * holder is created.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView countryText;
    public View linearView;
    public ImageView itemImg;

    public ItemViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(2131363111);
        // The casts require the ids to name a TextView and an ImageView; any other view type
        // throws ClassCastException.
        this.countryText = (TextView) viewById;
        View viewById2 = itemView.findViewById(2131362977);
        this.linearView = viewById2;
        View viewById3 = itemView.findViewById(2131362409);
        this.itemImg = (ImageView) viewById3;
    }

    @Override
    public void onClick(View view) {
    }
}
