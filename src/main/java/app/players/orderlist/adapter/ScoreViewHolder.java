/*
 * Row holder for the score layout: adds goals, assists and scored-penalty texts to the shared
 * player views, filled by the adapter when displayMode is 3.
 */
package app.players.orderlist.adapter;

import android.view.View;
import android.widget.TextView;

import melvitro.shoot.yalla.com.melvitro.R;

public class ScoreViewHolder extends PlayerViewHolder {
    public TextView goalsText;
    public TextView assistsText;
    public TextView penaltiesText;


    public ScoreViewHolder(View view) {
        super(view);
        goalsText = (TextView) view.findViewById(R.id.goals);
        assistsText = (TextView) view.findViewById(R.id.assists);
        penaltiesText = (TextView) view.findViewById(R.id.scored_penalties);
    }
}
