package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views are looked up once here, and the casts throw if the views found are not a TextView and an
 * ImageView. onClick is empty, so clicks on the holder itself do nothing.
 */
public class ItemViewHolder extends RecyclerView.a0_2 implements View.OnClickListener {

    public TextView titleView;
    public View containerView;
    public ImageView logoView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(2131363111);
        this.titleView = (TextView) viewById;
        View viewById2 = itemView.findViewById(2131362977);
        this.containerView = viewById2;
        View viewById3 = itemView.findViewById(2131362409);
        this.logoView = (ImageView) viewById3;
    }

    @Override
    public void onClick(View view) {
    }
}
