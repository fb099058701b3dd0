/*
 * Paged RecyclerView adapter that lists teams with favourite toggles. Each row is inflated into a
 * TeamViewHolder and bound with a Glide-loaded logo, a locale-dependent name, the favourite state,
 * click listeners and an optional entry animation. The logo falls back to a bundled drawable
 * chosen by team id. toggleFavorite flips a team's is_faved flag inside the current paged list,
 * posts an EventBus message when favouriting, and passes the change to the repository's data
 * source.
 */
package app.favorite.teams.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.content.LocaleManager;
import app.firebase.AppPreferences;
import app.viewmodel.FavoriteTeamsViewModel;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

import app.util.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventFavoriteItem;

public class TeamsAdapter extends PagedListAdapter {

    public Context context;
    /**
     * A single static callback instance is shared by every adapter and handed to the superclass
     * for list diffing.
     */
    public static DiffUtil.ItemCallback<TeamObject> DIFF_CALLBACK = new TeamDiffCallback();
    public FavoriteTeamsViewModel presenter;
    public boolean animateItems;
    public int displayMode;
    /**
     * Starting at -1 makes the first animated row, position 0, count as moving forward, so it
     * falls down.
     */
    public int lastAnimatedPosition = -1;
    public Activity activity;
    public RequestManager imageLoader;
    public LocaleManager preferences;
    /**
     * Team id to bundled logo drawable, used as Glide's placeholder and error image while the
     * remote logo is missing.
     */
    public HashMap<Integer, Integer> logoResources = new HashMap<>();
    public AppPreferences settings;
    public TeamsAdapter(Context context, Activity activity, boolean animateItems, int displayMode, FavoriteTeamsViewModel presenter, RequestManager imageLoader, LocaleManager preferences, AppPreferences settings) {
        // The diff callback must reach the superclass here, because PagedListAdapter builds its
        // differ from it.
        super(DIFF_CALLBACK);
        this.context = context;
        this.animateItems = animateItems;
        this.displayMode = displayMode;
        this.presenter = presenter;
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.preferences = preferences;
        this.settings = settings;

        //push local images

        logoResources.put(1, R.drawable.ic_1);
        logoResources.put(2, R.drawable.ic_2);
        logoResources.put(3, R.drawable.ic_3);
        logoResources.put(6, R.drawable.ic_6);
        logoResources.put(15, R.drawable.ic_15);
        logoResources.put(16, R.drawable.ic_16);
        logoResources.put(17, R.drawable.ic_17);
        logoResources.put(24, R.drawable.ic_24);
        logoResources.put(42, R.drawable.ic_42);
        logoResources.put(49, R.drawable.ic_49);
        logoResources.put(59, R.drawable.ic_59);
        logoResources.put(60, R.drawable.ic_60);
        logoResources.put(61, R.drawable.ic_61);
        logoResources.put(66, R.drawable.ic_66);
        logoResources.put(86, R.drawable.ic_86);
        logoResources.put(232, R.drawable.ic_232);
        logoResources.put(234, R.drawable.ic_234);
        logoResources.put(333, R.drawable.ic_333);
        logoResources.put(348, R.drawable.ic_348);
        logoResources.put(365, R.drawable.ic_365);
        logoResources.put(550, R.drawable.ic_550);
        logoResources.put(672, R.drawable.ic_672);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies its layout params.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_favorite_team, parent, false);
        return new TeamViewHolder(view);

    }

    // Binds each item to a view
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamViewHolder viewHolder = (TeamViewHolder) holder;
        // A holder with no binding position gets -1 (NO_POSITION), and binding is skipped for it.
        if (viewHolder.getBindingAdapterPosition() > -1) {
            // For a position that is not loaded yet, getItem returns null. The first call on it
            // then throws, and the catch below leaves the row as it was.
            TeamObject item = (TeamObject) getItem(viewHolder.getBindingAdapterPosition());
            // The default logo applies to any id not in the map. For example, team 42 shows ic_42,
            // while team 5 shows eurofootball.
            int teamLogo_id = R.drawable.eurofootball;
                try {
                    if (logoResources.containsKey(item.getTeam_id())) {
                        teamLogo_id = logoResources.get(item.getTeam_id());
                    }
                    timber.log.Timber.d("TeamImage: " + item.getTeam_logo(settings.getServerUrl()));
                    // The remote logo URL is built from the server URL in settings. HTTP loading
                    // times out after 5000 ms, and the fallback logo shows both while loading and
                    // on failure.
                    imageLoader.load(item.getTeam_logo(settings.getServerUrl()))
                            .skipMemoryCache(false)
                            .centerCrop()
                            .dontAnimate()
                            .apply(
                                    new RequestOptions()
                                            .set(HttpGlideUrlLoader.TIMEOUT, 5000)
                                            .placeholder(teamLogo_id)
                                            .error(teamLogo_id)
                            ).into(viewHolder.teamLogo);
                    // Arabic locales show team_name; every other locale shows team_name_en.
                    if (preferences.isArabic()) {
                        viewHolder.teamName.setText(item.getTeam_name());
                    } else {
                        viewHolder.teamName.setText(item.getTeam_name_en());
                    }
                    // Only an is_faved value of exactly 1 shows as checked; any other value shows
                    // unchecked.
                    if (item.getIs_faved() == 1) {
                        viewHolder.favoriteButton.setChecked(true);
                    } else {
                        viewHolder.favoriteButton.setChecked(false);
                    }
                    // Listeners are reattached on every bind because holders are recycled across
                    // positions. Each listener receives this adapter and the current holder.
                    viewHolder.itemView.setOnClickListener(new FavoriteItemSimpleClickListener(this, viewHolder));
                    viewHolder.favoriteButton.setOnClickListener(new FavoriteItemClickListener(this, viewHolder));
                    // These names are set to keep track of the shared elements and their relative positions, sizes, scaling, etc..
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Shared-element transitions match views by name, so each row gets its own
                        // name, for example "tr3" at position 3.
                        viewHolder.teamLogo.setTransitionName("tr" + viewHolder.getBindingAdapterPosition());
                    }
                    viewHolder.teamLogo.setOnClickListener(new FavoriteItemTransitionClickListener(this, viewHolder));
                    if (animateItems) {
                        // Binding past the last animated position plays fall-down, otherwise
                        // fall-up. For example, with 5 last animated, binding 6 falls down and
                        // binding 4 falls up.
                        Animation animation = AnimationUtils.loadAnimation(context, viewHolder.getBindingAdapterPosition() > lastAnimatedPosition ? R.anim.item_animation_fall_down : R.anim.item_animation_fall_up);
                        viewHolder.itemView.startAnimation(animation);
                        lastAnimatedPosition = viewHolder.getBindingAdapterPosition();
                    }
                } catch (Exception e) {
                    // Any failure while binding only prints a stack trace, so the row keeps
                    // whatever it showed before.
                    e.printStackTrace();


                }

        }
    }
    // Public, because the row listeners read the bound team through it.
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    /**
     * The button's checked state is read as the state before the tap, and this method never
     * changes the button itself. Checked means unfavourite (is_faved 0); unchecked means favourite
     * (is_faved 1). Any exception shows a long error toast instead.
     */
    public void toggleFavorite(int position, TeamViewHolder viewHolder) {
        try {
        if (viewHolder.favoriteButton == null){
            return;
        }
        if (getCurrentList() == null){
            return;
        }
        PagedList<TeamObject> items = getCurrentList();
        // With placeholders, get returns null for an unloaded position. loadAround runs only for a
        // loaded team and asks the list to load pages near that position.
        TeamObject team = (TeamObject) items.get(position);
        if (team != null){
            items.loadAround(position);
        }
        if (team == null){
            return;
        }
        if (viewHolder.favoriteButton.isChecked()) {
            team.setIs_faved(0);
        } else {
            timber.log.Timber.d("ANIMATEFAVORI");
            team.setIs_faved(1);

            // The event with value 1 is posted only when favouriting, not when unfavouriting.
            EventBus.getDefault().post(new MessageEventFavoriteItem(1));

        }
        // The third argument is true exactly when the team is being favourited, for example when
        // the button was unchecked before the tap.
        presenter.repository.dataSource.subscribeTeamInCoroutine(team.getTeam_id(), team, !viewHolder.favoriteButton.isChecked(), true);
        } catch (Exception e) {
            ToastHelper.show(context, context.getResources().getString(R.string.an_error_occurred_team), Toast.LENGTH_LONG);
        }
    }
}
