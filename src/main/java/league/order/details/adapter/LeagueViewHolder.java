/*
 * Caches view references for both row layouts the adapter inflates. Each view is looked up by id
 * once at construction, so binding does not search the view tree again. Any id missing from the
 * inflated layout leaves its field null. onClick does nothing; row clicks are handled by the
 * TeamClickListener that the adapter sets on itemView.
 */
package league.order.details.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class LeagueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView teamNameView;
    public ImageView championIcon;
    public TextView drawsView;
    public TextView goalsDiffView;
    public TextView depForView;
    public TextView playedView;
    public TextView winsView;
    public ImageView logoView;
    public TextView pointsView;
    public FrameLayout rankFrame;
    public TextView rankText;
    public TextView lossesView;
    public TextView againstView;
    public View separatorView;
    public LeagueViewHolder(View v) {
        super(v);
        LinearLayout layout = v.findViewById(R.id.teamNameLayout);
        // Several field names differ from their ids: teamOne feeds teamNameView, numOfItem feeds
        // playedView, loss feeds lossesView and depfor feeds depForView.
        logoView = v.findViewById(R.id.logo);
        teamNameView = v.findViewById(R.id.teamOne);
        playedView = v.findViewById(R.id.numOfItem);
        winsView = v.findViewById(R.id.wins);
        drawsView = v.findViewById(R.id.draws);
        lossesView = v.findViewById(R.id.loss);
        depForView = v.findViewById(R.id.depfor);
        againstView = v.findViewById(R.id.against);
        goalsDiffView = v.findViewById(R.id.goals_diff);
        pointsView = v.findViewById(R.id.points);
        rankFrame = v.findViewById(R.id.rank_frame);
        rankText = v.findViewById(R.id.rank_text);
        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.nameIconLayout);
        championIcon = v.findViewById(R.id.champion);
        separatorView = v.findViewById(R.id.vSeparator);
    }

    @Override
    public void onClick(View view) {

    }

}
