/*
 * Row holder for the goals layout. Besides the shared player views, it finds the goals count and
 * the scored and missed penalty texts, which the adapter fills when displayMode is 1.
 */
package app.players.orderlist.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import melvitro.shoot.yalla.com.melvitro.R;

public class GoalsViewHolder extends PlayerViewHolder {
    public TextView goalsText;

    public TextView penaltiesScoredText;
    public TextView penaltiesMissedText;


    public GoalsViewHolder(View view) {
        super(view);
        goalsText = (TextView) view.findViewById(R.id.goals);

        LinearLayout layoutPenalties = (LinearLayout) view.findViewById(R.id.layout_penalties);
        penaltiesScoredText = (TextView) view.findViewById(R.id.scored_penalties);
        penaltiesMissedText = (TextView) view.findViewById(R.id.missed_penalty);

    }

}
