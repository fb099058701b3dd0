/*
 * Caches the image, title and message views of one notification row. They are found by id once,
 * when the holder is created, so NotificationAdapter.onBindViewHolder can fill them on each bind
 * without another lookup. Row clicks reach ItemClickListener, which the adapter sets on itemView.
 */
package app.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView imageView;

    public TextView titleView;

    public TextView messageView;

    public NotificationViewHolder(View itemView) {
        super(itemView);

        this.imageView = (ImageView) itemView.findViewById(R.id.notification_image);
        this.titleView = (TextView) itemView.findViewById(R.id.notification_title);
        this.messageView = (TextView) itemView.findViewById(R.id.notification_message);
    }

    @Override
    public void onClick(View v) {

    }
}
