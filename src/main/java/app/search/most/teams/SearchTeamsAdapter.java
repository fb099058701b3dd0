/*
 * RecyclerView adapter for team cards in the teams search section. Each bind optionally shows the
 * Arabic or English team name and loads the logo through Glide from a URL built with the
 * AppPreferences server URL. It also sets a position-based transition name and attaches this
 * package's TeamClickListener. Creation, attachment and failed recycling are logged through
 * Timber.
 */
package app.search.most.teams;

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

public class SearchTeamsAdapter
extends RecyclerView.Adapter {
    /**
     * Used to inflate rows; TeamClickListener does nothing while this is null.
     */
    public Context context;
    public FragmentManager settings;
    public List<TeamObject> teams;
    /**
     * False hides the name with GONE so the card shows only the logo.
     */
    public boolean showName;
    public RequestManager glide;
    public final AppPreferences appConfig;
    public LocaleManager languageChecker;

    public int getItemCount() {
        return this.teams.size();
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        timber.log.Timber.d("onAttachedToRecyclerView");
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        TeamViewHolder teamViewHolder2 = (TeamViewHolder) viewHolder;
        TeamObject teamObject = this.teams.get(n);
        // Logs the Arabic team name for every bind, whatever the locale.
        timber.log.Timber.d("TEAMOBJECTNAME: " + teamObject.getTeam_name());
        if (this.showName) {
            if (this.languageChecker.isArabic()) {
                teamViewHolder2.nameView.setText(teamObject.getTeam_name());
            } else {
                teamViewHolder2.nameView.setText(teamObject.getTeam_name_en());
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            teamViewHolder2.nameView.setVisibility(0);
        } else {
            teamViewHolder2.nameView.setVisibility(8);
        }
        // A failure while building the logo request is swallowed, so the row still gets its
        // transition name and listener.
        try {
            this.glide.load(teamObject.getTeam_logo(this.appConfig.getServerUrl())).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.send_orange).error(R.drawable.soccer_ball_variant)).into(teamViewHolder2.logoView);
        }
        catch (Exception exception) {
            // empty catch block
        }
        // API 21 and up only; e.g. position 2 gets "tr2".
        if (Build.VERSION.SDK_INT >= 21) {
            String string = "tr" + n;
            teamViewHolder2.logoView.setTransitionName(string);
        }
        teamViewHolder2.itemView.setOnClickListener(new TeamClickListener(this, n, teamViewHolder2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        timber.log.Timber.d("onCreateViewHolder");
        // Inflates with the stored context rather than the parent's. The parent is passed without
        // attaching so the row gets its layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.team_item, viewGroup, false);
        return new TeamViewHolder(view);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        TeamViewHolder teamViewHolder2 = (TeamViewHolder) viewHolder;
        timber.log.Timber.d("onFailedToRecycleView");
        // Only logs; the recycling decision stays with RecyclerView's default.
        return super.onFailedToRecycleView(teamViewHolder2);
    }

    public SearchTeamsAdapter(List<TeamObject> list, Context context, boolean bl, FragmentManager fragmentOwner, RequestManager requestManager, LocaleManager localeManager, AppPreferences appConfig) {
        this.teams = list;
        this.context = context;
        this.showName = bl;
        this.settings = fragmentOwner;
        this.glide = requestManager;
        this.languageChecker = localeManager;
        this.appConfig = appConfig;
    }
}
