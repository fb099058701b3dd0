/*
 * RecyclerView adapter that lists TeamObject rows in the simple team layout. Each bind loads the
 * logo through Glide, from a URL the TeamObject builds with the server URL in AppPreferences. It
 * also shows the Arabic or English team name according to LocaleManager, sets a position-based
 * transition name and attaches a TeamClickListener for that row. Detaching a row clears any
 * animation left on it.
 */
package app.search.most.lists;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.content.LocaleManager;
import app.firebase.AppPreferences;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import androidx.fragment.app.FragmentManager;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamListAdapter
extends RecyclerView.Adapter {
    /**
     * TeamClickListener refuses to act while this is null.
     */
    public Context context;
    /**
     * Handed to SearchSelectedTeamDetailFragment.newInstance when a row is clicked.
     */
    public FragmentManager settings;
    public AppPreferences appConfig;
    public List<TeamObject> teams;
    public RequestManager glide;
    public LocaleManager languageChecker;

    /**
     * Logs the size on each call. The count comes straight from teams, with no filtered list as in
     * PlayersAdapter.
     */
    public int getItemCount() {
        timber.log.Timber.d("THESIZEIS: " + this.teams.size());
        return this.teams.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        TeamsListViewHolder teamsListViewHolder2 = (TeamsListViewHolder) viewHolder;
        TeamObject teamObject = this.teams.get(n);
        // getTeam_logo receives the configured server URL. send_orange shows while loading and
        // soccer_ball_variant on error.
        this.glide.load(teamObject.getTeam_logo(this.appConfig.getServerUrl())).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.send_orange).error(R.drawable.soccer_ball_variant)).into(teamsListViewHolder2.logoView);
        if (this.languageChecker.isArabic()) {
            teamsListViewHolder2.nameView.setText(teamObject.getTeam_name());
        } else {
            teamsListViewHolder2.nameView.setText(teamObject.getTeam_name_en());
        }
        // From API 21 only; e.g. position 0 gets the transition name "tr0".
        if (Build.VERSION.SDK_INT >= 21) {
            String string = "tr" + n;
            teamsListViewHolder2.logoView.setTransitionName(string);
        }
        // Each bind replaces the row's listener, so a recycled view clicks through to its new
        // position.
        teamsListViewHolder2.itemView.setOnClickListener(new TeamClickListener(this, n, teamsListViewHolder2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.team_item_simple, viewGroup, false);
        return new TeamsListViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        RecyclerView.ViewHolder teamsListViewHolder2 = (TeamsListViewHolder) viewHolder;
        super.onViewDetachedFromWindow(teamsListViewHolder2);
        try {
            // Stops any animation still running on the row so a recycled view starts still.
            // Failures here are ignored.
            teamsListViewHolder2.itemView.clearAnimation();
        }
        catch (Exception exception) {
            // empty catch block
        }
    }

    public TeamListAdapter(List<TeamObject> list, Context context, FragmentManager fragmentOwner, RequestManager requestManager, LocaleManager localeManager, AppPreferences appConfig) {
        this.teams = list;
        this.context = context;
        this.settings = fragmentOwner;
        this.glide = requestManager;
        this.languageChecker = localeManager;
        this.appConfig = appConfig;
    }
}
