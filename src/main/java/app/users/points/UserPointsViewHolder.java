/*
 * Caches the views of one item_user_points card for UserPointsAdapter: two logos, two pairs of
 * team names, two scores, a date and the CardView tinted by prediction status.
 */
package app.users.points;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class UserPointsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView teamOneLogo, teamTwoLogo;

    public TextView teamAName, teamBName;

    public TextView scoreOne, scoreTwo;

    public TextView dateText;

    public TextView teamOneName, teamTwoName;

    public CardView card;

    public UserPointsViewHolder(View v) {
        super(v);

        // The view ids don't follow the field names' order, so match each field to its id here
        // when editing the layout, not by name.
        teamOneLogo = v.findViewById(R.id.img_onest_team);
        teamOneName = v.findViewById(R.id.text_twost_team);
        teamTwoLogo = v.findViewById(R.id.img_threejd_team);
        teamTwoName = v.findViewById(R.id.text_fourhr_team);
        teamAName = v.findViewById(R.id.text_onenz_team);
        teamBName = v.findViewById(R.id.text_fiveib_team);
        scoreOne = v.findViewById(R.id.text_onehi_team);
        scoreTwo = v.findViewById(R.id.text_fivep_team);
        dateText = v.findViewById(R.id.text_threekg_team);

        // The card's id is also the tag key that UserPointsAdapter uses to store the card's
        // original background.
        card = v.findViewById(R.id.card_users_limits);

    }

    @Override
    public void onClick(View view) {
    }
}
