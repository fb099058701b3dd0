/*
 * Holds the four views of one league row, looked up by id once when the row view is inflated, so
 * that LeagueAdapter can bind data on every reuse without looking them up again.
 */
package league.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varunest.sparkbutton.SparkButton;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import melvitro.shoot.yalla.com.melvitro.R;

public class LeagueViewHolder
extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView logo;
    public TextView name;
    public SparkButton followButton;
    public CircularProgressBar cProgressBar;

    public LeagueViewHolder(View view) {
        super(view);
        this.logo            = view.findViewById(R.id.league_logo);
        this.name            = view.findViewById(R.id.league_name);
        this.followButton =  view.findViewById(R.id.spark_button);
        this.cProgressBar               = (CircularProgressBar)view.findViewById(R.id.cpbCustomColorDrawable);
    }

    /**
     * Clicks are handled by the listeners LeagueAdapter attaches on each bind; this class does not
     * register itself, and the method does nothing.
     */
    @Override
    public void onClick(View view)
    {
    }
}
