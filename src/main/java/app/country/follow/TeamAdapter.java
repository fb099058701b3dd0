/*
 * Adapter for the follow screen's team list. Binding draws each row's logo, localized name,
 * favourite state and loading state, and attaches three click listeners. toggleFavorite puts a row
 * into loading, sends the favourite request and hands its result to FavObserver. FavObserver
 * updates the team and calls notifyItemChanged, so the row is bound again. Row state that must
 * survive view recycling is kept in two lists of positions stored as strings.
 */
package app.country.follow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.content.LocaleManager;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.ResultBooleanHandler;
import app.viewmodel.TeamViewModel;

import com.bumptech.glide.Glide;
import app.log.LogHub;
import app.util.Layouts;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.country.CountryFollowActivity;

public class TeamAdapter extends RecyclerView.Adapter<TeamViewHolder> {
    /**
     * Positions, as decimal strings, whose favourite request is in flight; binding shows the
     * spinner for them, so a recycled view gets the right state.
     */
    public List<String> loadingPositions = new ArrayList<>();
    /**
     * Positions that were just faved; the next bind of that position plays the button animation
     * once and removes the entry.
     */
    public List<String> favoritedPositions = new ArrayList<>();

    public List<TeamObject> teams;
    public CountryFollowActivity activity;
    public Context context;
    public Activity hostActivity;
    public TeamViewModel viewModel;
    public LocaleManager settings;
    public final AppPreferences session;

    public TeamAdapter(Context context, List<TeamObject> teams, CountryFollowActivity activity, TeamViewModel viewModel, Activity hostActivity, LocaleManager settings, AppPreferences session) {
        this.context = context;
        this.teams = teams;
        this.activity = activity;
        this.viewModel = viewModel;
        this.hostActivity = hostActivity;
        this.settings = settings;
        this.session = session;
    }


    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout without attaching it to the parent, because RecyclerView adds
        // the view itself.
        View view = Layouts.inflate(parent, 2131558654, parent, false);
        return new TeamViewHolder(view);
    }

    /**
     * The position must index into teams; the spinner replaces the button before the request is
     * sent.
     */
    public final void toggleFavorite(int position, TeamViewHolder holder) {
        holder.progress.setVisibility(View.VISIBLE);
        holder.favButton.setVisibility(View.INVISIBLE);
        loadingPositions.add("" + position);
        int teamId = this.teams.get(position).getTeam_id();
        TeamViewModel viewModel = this.viewModel;
        LifecycleOwner viewLifecycleOwner = activity.getViewLifecycleOwner();


        // TeamViewModel's repository field is typed FollowViewModel; its repository and session
        // supply the service and the notification token.
        FollowViewModel followViewModel = viewModel.repository;

        // A new LiveData for each request keeps this request's result apart from any earlier one.
        followViewModel.favResult = new MutableLiveData<>();
        ApiRepository re = followViewModel.repository;
        String token = followViewModel.session.getNotificationToken();
        MutableLiveData<Boolean> mutableLiveData = followViewModel.favResult;
        LogHub.info(ApiRepository.TAG + "favATeam");
        // Sends the generated token, the notification token, the constant 1 and the team id;
        // ResultBooleanHandler receives the repository and the LiveData that FavObserver watches.
        re.retrofitService.createMainService().favATeam(re.tokenGeneration.generateToken(), token, 1, teamId).enqueue(new ResultBooleanHandler(re, mutableLiveData));
        followViewModel.favResult.removeObservers(viewLifecycleOwner);

        LiveData finishedLiveData = followViewModel.favResult;
        // Observing after the call is queued still gets a value set in between, because LiveData
        // gives its latest value to a newly active observer.
        finishedLiveData.observe(activity.getViewLifecycleOwner(), new FavObserver(this, finishedLiveData, holder, position));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    /**
     * Position of the row bound last; it picks the direction of the entry animation.
     */
    public int lastPosition = -1;


    @Override
    public void onBindViewHolder(TeamViewHolder holder1, int position) {


        TeamViewHolder holder = holder1;
        TeamObject team = this.teams.get(position);
        // The logo URL is built from the server URL in preferences, and one drawable serves as
        // both placeholder and error image.
        Glide.with(this.activity).load(team.getTeam_logo(session.getServerUrl())).skipMemoryCache(false).centerCrop().dontAnimate().apply(Layouts.placeholderOptions(2131231116).error(2131231116)).into(holder.logo);
        // An Arabic locale shows team_name; any other locale shows team_name_en.
        if (this.settings.isArabic()) {
            holder.name.setText(team.getTeam_name());
        } else {
            holder.name.setText(team.getTeam_name_en());
        }

        // Example: when team 3 has is_faved 1 and "3" is in favoritedPositions, the button is
        // checked, the animation plays and "3" is removed, so later binds of row 3 only check it.
        if (team.getIs_faved() == 1) {

            if (favoritedPositions.contains("" + position)) {

                holder.favButton.setChecked(true);
                holder.favButton.playAnimation();
                favoritedPositions.remove("" + position);

            } else {
                holder.favButton.setChecked(true);
            }
        } else {
            holder.favButton.setChecked(false);
        }
        // Example: binding 5 after 4 (scrolling down) enters from the bottom; binding 2 after 6
        // enters from the top.
        Animation loadAnimation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? melvitro.shoot.yalla.com.melvitro.R.anim.row_enter_from_bottom : melvitro.shoot.yalla.com.melvitro.R.anim.row_enter_from_top);
        holder.itemView.startAnimation(loadAnimation);
        lastPosition = position;

        TeamViewHolder teamViewHolder = holder;
        // Listeners are created on every bind so each one holds the current position; the row and
        // the button both call toggleFavorite.
        teamViewHolder.itemView.setOnClickListener((RowClickListener) new RowClickListener(this, position, teamViewHolder));
        teamViewHolder = holder;
        teamViewHolder.favButton.setOnClickListener((FavClickListener) new FavClickListener(this, position, teamViewHolder));

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, each position gets its own transition name, which
            // TeamClickListener replaces on click.
            holder.logo.setTransitionName("t" + position);
        }

        holder.logo.setOnClickListener((TeamClickListener) new TeamClickListener(this, position, holder));

        // Restores the spinner state from loadingPositions, because a recycled view may still show
        // another row's visibility.
        if (loadingPositions.contains("" + position)) {
            holder.progress.setVisibility(View.VISIBLE);
            holder.favButton.setVisibility(View.INVISIBLE);
        } else {
            holder.progress.setVisibility(View.GONE);
            holder.favButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewDetachedFromWindow(TeamViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // Clears any running entry animation when the row leaves the window; exceptions are
            // ignored.
            holder.itemView.clearAnimation();
        } catch (Exception ignore) {
        }
    }
}
