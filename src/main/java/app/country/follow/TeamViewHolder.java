/*
 * Holds the four views of a team row, looked up by id once when the holder is created: logo, name,
 * the favourite SparkButton and the spinner shown while a favourite request runs. Its own onClick
 * does nothing; TeamAdapter sets the listeners that act.
 */
package app.country.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varunest.sparkbutton.SparkButton;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import melvitro.shoot.yalla.com.melvitro.R;

public class TeamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView logo;
    public TextView name;
    public SparkButton favButton;
    public CircularProgressBar progress;


    @Override
    public void onClick(View v) {
    }


    public TeamViewHolder(View view) {
        super(view);
        this.logo = view.findViewById(R.id.logo);
        this.name = view.findViewById(R.id.name);
        this.favButton = view.findViewById(R.id.favButton);
        this.progress = view.findViewById(R.id.progress);
    }
}
