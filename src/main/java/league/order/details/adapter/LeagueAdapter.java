/*
 * Binds a list of standings rows to a RecyclerView, with two row layouts. getItemViewType returns
 * each row's group number. onCreateViewHolder inflates dep_element when that number is -10 and
 * league_item otherwise, and onBindViewHolder fills the resulting LeagueViewHolder. A full row
 * gets a highlight or alternating background, a champion icon or rank number, the stat columns, a
 * logo loaded through imageLoader, and a TeamClickListener. The public fields are reassigned from
 * outside, as LeagueDataObserver does with items and imageLoader, so such changes only show on the
 * next bind.
 */
package league.order.details.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.content.LocaleManager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueDetailsObject;

public class LeagueAdapter extends RecyclerView.Adapter {

    public List<OrderLeagueDetailsObject> items;
    public Context context;
    /**
     * Rows whose team id equals either of these ids get the red background. With the default 0,
     * any row whose team id is also 0 matches.
     */
    public int highlightTeamId = 0;
    public int favoriteTeamId = 0;
    /**
     * When true, both highlight ids are ignored and every row falls back to the alternating
     * background.
     */
    public boolean noHighlight = false;
    public RequestManager imageLoader;
    public Activity activity;

    /**
     * The localeManager argument is accepted but never stored.
     */
    public LeagueAdapter(List<OrderLeagueDetailsObject> items, Context context, Activity activity, int highlightTeamId, int favoriteTeamId, boolean noHighlight, LocaleManager localeManager, RequestManager requestManager) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.highlightTeamId = highlightTeamId;
        this.favoriteTeamId = favoriteTeamId;
        this.noHighlight = noHighlight;
        imageLoader = requestManager;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The group number doubles as the view type, so any value other than -10 produces a full
        // league_item row.
        return items.get(position).getGroup_no();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeagueViewHolder leagueViewHolder = (LeagueViewHolder) holder;

        final OrderLeagueDetailsObject orderLeagueDetailsObject = items.get(position);

        // A -10 row only gets its team name: no background, rank, logo or click listener is set
        // for it.
        if (leagueViewHolder.getItemViewType() == -10) {
            leagueViewHolder.teamNameView.setText(orderLeagueDetailsObject.getTeam_name());

        } else {
            // The highlight wins over the alternating background, so a highlighted row always
            // shows red whatever its position.
            if ((!noHighlight) && (orderLeagueDetailsObject.getTeam_id() == highlightTeamId || orderLeagueDetailsObject.getTeam_id() == favoriteTeamId)) {
                leagueViewHolder.itemView.setBackgroundColor(this.context.getResources().getColor(R.color.transparentTeamRed));

            } else {
                // Parity comes from the adapter position, so -10 rows count too: positions 0, 2, 4
                // get bg01 and 1, 3, 5 get bg02.
                if (position % 2 == 0)
                    leagueViewHolder.itemView.setBackgroundResource(R.drawable.bg01);
                else
                    leagueViewHolder.itemView.setBackgroundResource(R.drawable.bg02);
            }

            // Only the value 1 marks a champion; the rank text is hidden and the icon shown in its
            // place.
            if (orderLeagueDetailsObject.getIs_champion() == 1) {
                try {
                    leagueViewHolder.rankText.setVisibility(View.GONE);
                    leagueViewHolder.championIcon.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                leagueViewHolder.rankText.setVisibility(View.VISIBLE);
                leagueViewHolder.championIcon.setVisibility(View.GONE);
                // A positive index from the data is used as the rank. Otherwise the position plus
                // one is shown, so position 4 shows "5", and any -10 rows above it shift that
                // number.
                if (orderLeagueDetailsObject.getIndex() > 0) {
                    leagueViewHolder.rankText.setText("" + orderLeagueDetailsObject.getIndex());
                } else {
                    leagueViewHolder.rankText.setText("" + (position + 1));
                }
            }

            leagueViewHolder.teamNameView.setText(orderLeagueDetailsObject.getTeam_name());
            // Numbers are concatenated with "" because TextView.setText(int) would treat the value
            // as a string resource id and fail.
            leagueViewHolder.playedView.setText("" + orderLeagueDetailsObject.getPlay());
            leagueViewHolder.drawsView.setText("" + orderLeagueDetailsObject.getDraw());
            leagueViewHolder.lossesView.setText("" + orderLeagueDetailsObject.getLose());
            leagueViewHolder.winsView.setText("" + orderLeagueDetailsObject.getWin());

            leagueViewHolder.goalsDiffView.setText(orderLeagueDetailsObject.getGoals_diff() + "");
            leagueViewHolder.depForView.setText(orderLeagueDetailsObject.getDep_for() + "");
            leagueViewHolder.againstView.setText(orderLeagueDetailsObject.getAgainst() + "");
            leagueViewHolder.pointsView.setText(orderLeagueDetailsObject.getPoints() + "");

            // A logo URL is used only if it is non-null, not the literal text "null", and longer
            // than two characters. Otherwise the view is set to GONE, which also hides a logo left
            // over from the row's previous binding.
            if (orderLeagueDetailsObject.getTeam_logo() != null && !orderLeagueDetailsObject.getTeam_logo().equals("null") && orderLeagueDetailsObject.getTeam_logo().length() > 2) {



                leagueViewHolder.logoView.setVisibility(View.VISIBLE);
                // The placeholder shows while loading and the broken-shield drawable if the load
                // fails.
                imageLoader.load(orderLeagueDetailsObject.getTeam_logo()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.ic_team_icon_square).error(R.drawable.ic_broken_shield_24dp)).into(leagueViewHolder.logoView);
            } else {
                leagueViewHolder.logoView.setVisibility(View.GONE);
            }
            // Transition names exist only from API 21. Using "tr" plus the position gives each row
            // a distinct name, for example "tr3" at position 3.
            if (Build.VERSION.SDK_INT >= 21) {

                leagueViewHolder.logoView.setTransitionName("tr" + position);

            }

            // A new listener is created on every bind, fixing the position at bind time.
            leagueViewHolder.itemView.setOnClickListener(new TeamClickListener(this, position, leagueViewHolder));


        }
    }

    // Return a new holder instance
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == -10) {
            // Inflate the custom layout
            view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.dep_element, parent, false);
        } else {
            // Inflate the custom layout
            view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.league_item, parent, false);
        }

        // Return a new holder instance
        return new LeagueViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Clearing the animation on detach stops a recycled view from carrying a running animation
        // into another row. Any exception is ignored.
        super.onViewDetachedFromWindow((LeagueViewHolder) holder);
        try {
            ((LeagueViewHolder) holder).itemView.clearAnimation();
        } catch (Exception ignored) {
        }
    }


}
