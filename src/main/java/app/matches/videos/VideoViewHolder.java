/*
 * View holder for one video row that looks up the thumbnail, title and overlay views once, in its
 * constructor.
 */
package app.matches.videos;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public RoundedImageView thumbnail;
    public TextView titleText;
    public View overlay;

    public VideoViewHolder(View itemView) {
        super(itemView);
        this.thumbnail = (RoundedImageView) itemView.findViewById(2131362458);
        this.titleText = (TextView) itemView.findViewById(2131363352);
        this.overlay = itemView.findViewById(2131362235);
    }

    /**
     * onClick is empty, and the constructor never registers the holder as a listener, so clicks go
     * through the adapter's listeners instead.
     */
    @Override
    public void onClick(View v) {
    }
}
