/*
 * Holds the logo image and title text views of one inflated row, found once by resource id so that
 * binding code can set them directly. Its own onClick does nothing.
 */
package app.search.results;

import androidx.recyclerview.widget.RecyclerView;

public class ImageViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
    public android.widget.ImageView logo;
    public android.widget.TextView title;

    public ImageViewHolder(android.view.View view) {
        super(view);
        this.title = ((android.widget.TextView) view.findViewById(2131363279));
        this.logo = ((android.widget.ImageView) view.findViewById(2131362471));
        return;
    }

    @Override
    public void onClick(android.view.View view) {
        return;
    }
}
