/*
 * Caches the name text, logo image and favourite spark button of one favourite-team row, so
 * binding does not repeat view lookups.
 */
package app.favorite.teams.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varunest.sparkbutton.SparkButton;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import melvitro.shoot.yalla.com.melvitro.R;

public class TeamViewHolder extends RecyclerView.ViewHolder {

    public TextView teamName;
    public ImageView teamLogo;
    public SparkButton favoriteButton;
    // ViewHolder constructor
    public TeamViewHolder(View itemView) {
        super(itemView);
        // The ids are looked up in the inflated row layout; any id the layout lacks leaves its
        // field null.
        teamLogo = itemView.findViewById(R.id.team_avatar);
        teamName = itemView.findViewById(R.id.home_team_name);
        favoriteButton = itemView.findViewById(R.id.favorite_button);
        CircularProgressBar progress = itemView.findViewById(R.id.progressBar);
    }
}
