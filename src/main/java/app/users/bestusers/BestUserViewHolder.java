/*
 * Looks up the name and points TextViews of one item_best_user row once, so BestUserAdapter can
 * bind them without repeated lookups.
 */
package app.users.bestusers;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class BestUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView nameText, pointsText;

    public BestUserViewHolder(View v) {
        super(v);

        ConstraintLayout constraintLayout = v.findViewById(R.id.const_item_best_user);
        nameText = v.findViewById(R.id.text_best_user_name);
        pointsText = v.findViewById(R.id.text_best_user_point);
    }

    @Override
    public void onClick(View view) {
    }
}
