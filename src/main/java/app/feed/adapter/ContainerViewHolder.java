/*
 * View holder that keeps a reference to the row's ConstraintLayout with the id container. If that
 * view is missing, container is null, and if it has another type the failed cast is absorbed and
 * container stays null.
 */
package app.feed.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class ContainerViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;

    public ContainerViewHolder(View itemView) {
        super(itemView);
        try {
            container = (ConstraintLayout) itemView.findViewById(R.id.container);
        } catch (Exception e) {

        }
    }
}
