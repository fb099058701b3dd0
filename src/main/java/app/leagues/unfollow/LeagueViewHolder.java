/*
 * Row holder for the not-following leagues list that looks up the title text and checkbox once per
 * inflated row, so the adapter can fill them on each bind. Taps on a row are handled by a listener
 * that the adapter sets on the item view.
 */
package app.leagues.unfollow;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class LeagueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView title;
    public CheckBox checkBox;

    public LeagueViewHolder(@NonNull final View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.text_title);
        ConstraintLayout rightFrame = itemView.findViewById(R.id.frame_right);
        LinearLayout left_frame = itemView.findViewById(R.id.frame_left);
        checkBox = itemView.findViewById(R.id.checkbox);
    }

    @Override
    public void onClick(View view) {

    }
}
