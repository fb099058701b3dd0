/*
 * Binds a list of leagues to RecyclerView rows. Each row shows a logo loaded through Glide, a name
 * chosen by locale, and a follow button whose checked state is read from the not-following store.
 * Binding attaches three click listeners that carry the row position back: row and button clicks
 * call toggleFollow, and logo clicks open the league profile through the hosting activity. Follow
 * state lives only in storage reached through the view model's LeagueDataHolder. Unfollowing
 * writes to the league DAO and cacheRepo, and following removes the entry from both. An enter
 * animation is chosen per row by comparing the position with lastPosition.
 */
package league.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.content.LocaleManager;
import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.LeagueNotFollowingDaoImpl;
import app.viewmodel.LeaguesViewModel;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;

public class LeagueAdapter
        extends RecyclerView.Adapter
{
    public LeaguesViewModel followRepo;
    public Context context;
    public List<LeagueRoomObject> leagues;
    public LocaleManager dataManager;
    public Activity activity;
    public RequestManager networkRepo;
    /**
     * Position of the most recently bound row; it starts at -1, so the first row bound, position
     * 0, gets the from-bottom animation.
     */
    public int lastPosition = -1;


    /**
     * A checked button (a followed league) stores the league as not-following and unchecks the
     * button; an unchecked one deletes that entry, checks the button and plays its animation.
     */
    public final void toggleFollow(int position, LeagueViewHolder leagueViewHolder) {
        // The position captured at bind time indexes the list directly.
        LeagueRoomObject leagueRoomObject = this.leagues.get(position);
        if (leagueViewHolder.followButton.isChecked()) {
            LeaguesViewModel leaguesViewModel = this.followRepo;
            LeagueNotFollowingObject leagueNotFollowingObject = new LeagueNotFollowingObject(leagueRoomObject.getDep_id(), leagueRoomObject.getDep_name(), leagueRoomObject.getDep_name_en());
            LeagueDataHolder dataHolder = leaguesViewModel.repository;
            LeagueNotFollowingDao leagueDao = dataHolder.networkRepo.leagueDao;
            // The DAO is cast to LeagueNotFollowingDaoImpl to reach insertAll, so a different DAO
            // implementation would throw ClassCastException here.
            LeagueNotFollowingObject[] objects = {leagueNotFollowingObject};
            ((LeagueNotFollowingDaoImpl) leagueDao).insertAll(objects);
            // The button is unchecked only after both stores have been written; if either call
            // throws, the button keeps its state.
            dataHolder.cacheRepo.saveHiddenLeague(leagueNotFollowingObject);
            leagueViewHolder.followButton.setChecked(false);
        } else {
            LeaguesViewModel leaguesViewModel = this.followRepo;
            LeagueNotFollowingObject leagueNotFollowingObject = new LeagueNotFollowingObject(leagueRoomObject.getDep_id(), leagueRoomObject.getDep_name(), leagueRoomObject.getDep_name_en());
            LeagueDataHolder dataHolder = leaguesViewModel.repository;
            dataHolder.networkRepo.removeLeague(leagueNotFollowingObject);
            // The hidden-league entry is removed by its getDep_name value, not by id.
            dataHolder.cacheRepo.removeHiddenLeague("" + leagueNotFollowingObject.getDep_name());
            leagueViewHolder.followButton.setChecked(true);
            // The animation plays only when a league becomes followed, not when it is unfollowed.
            leagueViewHolder.followButton.playAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return this.leagues.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LeagueViewHolder leagueViewHolder = (LeagueViewHolder)viewHolder;
        LeagueRoomObject leagueRoomObject = this.leagues.get(position);
        // The progress bar is hidden on every bind.
        leagueViewHolder.cProgressBar.setVisibility(8);



        // A null, empty or single-space logo string hides the logo view; anything else is loaded
        // through the RequestManager, with the same drawable as both placeholder and error image.
        if (leagueRoomObject.getDep_logo() == null || leagueRoomObject.getDep_logo().equals(" ") || leagueRoomObject.getDep_logo().equals("")) {
            leagueViewHolder.logo.setVisibility(8);
        } else {
            leagueViewHolder.logo.setVisibility(0);
            this.networkRepo.load(leagueRoomObject.getDep_logo()).skipMemoryCache(false).centerCrop().dontAnimate()
                    .apply(new RequestOptions().placeholder(2131231116).error(2131231116)).into(leagueViewHolder.logo);
        }
        if (this.dataManager.isArabic()) {
            leagueViewHolder.name.setText(leagueRoomObject.getDep_name());
        } else {
            leagueViewHolder.name.setText(leagueRoomObject.getDep_name_en());
        }
        LeaguesViewModel leaguesViewModel = this.followRepo;
        // This object is built only to query the store and is never saved.
        LeagueNotFollowingObject leagueNotFollowingObject = new LeagueNotFollowingObject(leagueRoomObject.getDep_id(), leagueRoomObject.getDep_name(), leagueRoomObject.getDep_name_en());
        // isLeagueNotFollowing is true when no not-following entry holds the league, so a checked
        // button marks a followed league.
        if (leaguesViewModel.repository.networkRepo.isLeagueNotFollowing(leagueNotFollowingObject)) {
            leagueViewHolder.followButton.setChecked(true);
        } else {
            leagueViewHolder.followButton.setChecked(false);
        }
        // Example: binding rows 3 then 4 uses the from-bottom animation; binding row 2 after row 4
        // uses the from-top one, as when scrolling back up.
        Animation animation = AnimationUtils.loadAnimation(this.context, position > this.lastPosition ? melvitro.shoot.yalla.com.melvitro.R.anim.row_enter_from_bottom : melvitro.shoot.yalla.com.melvitro.R.anim.row_enter_from_top);
        leagueViewHolder.itemView.startAnimation(animation);
        this.lastPosition = position;
        // New listeners replace the old ones on every bind, so a recycled holder always acts on
        // the position it currently shows.
        leagueViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, leagueViewHolder));
        leagueViewHolder.followButton.setOnClickListener(new FollowClickListener(this, position, leagueViewHolder));
        if (Build.VERSION.SDK_INT >= 21) {
            // Names the logo per position, for example "tr5"; LogoClickListener replaces this name
            // with a random one when the logo is clicked.
            leagueViewHolder.logo.setTransitionName("tr" + position);
        }
        leagueViewHolder.logo.setOnClickListener(new LogoClickListener(this, position, leagueViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558661, viewGroup, false);
        return new LeagueViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        RecyclerView.ViewHolder holder = (LeagueViewHolder) viewHolder;
        super.onViewDetachedFromWindow(holder);
        try {
            // Cancels any running enter animation when the row leaves the window; exceptions are
            // ignored.
            holder.itemView.clearAnimation();
        }
        catch (Exception exception) {
        }
    }

    public LeagueAdapter(Context context, List<LeagueRoomObject> list, Activity activity, LeaguesViewModel leaguesViewModel, RequestManager requestManager, LocaleManager localePreferences) {
        this.context = context;
        // The list is kept by reference, so changes made to it elsewhere reach the rows only after
        // the adapter is notified.
        this.leagues = list;
        this.activity = activity;
        this.followRepo = leaguesViewModel;
        this.networkRepo = requestManager;
        this.dataManager = localePreferences;
    }
}
