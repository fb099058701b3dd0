/*
 * RecyclerView adapter for the leagues the user has hidden, with one row per
 * LeagueNotFollowingObject in items. Each bind gives the row an alternating background, the Arabic
 * or English name depending on the locale setting, an unchecked box, and a click listener that
 * leads to removeLeague. Removal un-hides the league locally and remotely, drops it from items,
 * animates the change, schedules a full refresh, shows a toast, and reports the new list to the
 * hosting activity.
 */
package app.leagues.unfollow;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.content.LocaleManager;
import app.log.LogHub;
import app.viewmodel.LeagueNotFollowingViewModel;
import app.util.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;

public class UnfollowAdapter extends RecyclerView.Adapter {
    public List<LeagueNotFollowingObject> items;
    public Context context;
    public LeagueNotFollowingViewModel repository;
    public LocaleManager settings;
    /**
     * Typed as the empty Callback interface but cast to LeaguesNotFollowingActivity wherever it is
     * used, so it must be that activity.
     */
    public Callback listener;

    public UnfollowAdapter(Context context, List<LeagueNotFollowingObject> links, LeagueNotFollowingViewModel repository, LocaleManager settings, Callback listener) {
        this.items = links;
        this.context = context;
        this.repository = repository;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        final RecyclerView.ViewHolder holder = (LeagueViewHolder) viewHolder;
        super.onViewDetachedFromWindow(holder);
        try {
            // Cancels any animation still set on the row as it leaves the window; a failure here
            // is ignored.
            holder.itemView.clearAnimation();
        } catch (final Exception ignored) {}
    }

    /**
     * The position must still point at object. The contains check only confirms that object is
     * somewhere in items, not at that index, and if it is absent nothing happens at all.
     */
    public final void removeLeague(final LeagueNotFollowingObject object, final int position) {
        LogHub.info("FollowLeauge");
        try {
            if (items.contains(object)) {
                // Store and remote errors are swallowed on their own, so the row is still removed
                // from the list even if un-hiding fails.
                try {
                    final SearchDependencies dependencies = repository.repository;
                    dependencies.store.removeLeague(object);
                    dependencies.notifier.removeHiddenLeague("" + object.getDep_name());
                } catch (final Exception ignored) {}
                try {
                    // Removing by index shifts the later rows down by one; e.g. removing index 2
                    // from 5 items leaves indexes 0 to 3.
                    items.remove(position);
                    notifyItemRemoved(position);
                    // notifyItemRemoved animates the removal. The full refresh 350 ms later
                    // rebinds the remaining rows, so their alternating backgrounds match the new
                    // indexes.
                    new Handler().postDelayed(new RefreshRunnable(this), 350);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The activity receives the same list instance that was just shortened.
                    ToastHelper.show(context, context.getResources().getString(R.string.league_removed), Toast.LENGTH_LONG);
                    ((LeaguesNotFollowingActivity) listener).onLeaguesUpdated(items);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public LeagueViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        final View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.league_not_following_list_layout, parent, false);
        return new LeagueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        final LeagueViewHolder holder = (LeagueViewHolder) viewHolder;
        // Even positions get white and odd positions grey, e.g. rows 0 and 2 white, rows 1 and 3
        // grey; this is why a removal needs the later full rebind.
        if (position % 2 == 0) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.white_rect));
        } else {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.grey_rect));
        }

        final LeagueNotFollowingObject object = items.get(position);
        if (settings.isArabic()) {
            holder.title.setText(object.getDep_name());
        } else {
            holder.title.setText(object.getDep_name_en());
        }
        // The box is reset on every bind and its state is not kept per item, so a recycled row
        // never shows an old check.
        holder.checkBox.setChecked(false);

        // The listener reads the row's position when it is clicked.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
    }

    /**
     * Replaces the list reference without notifying; the caller must trigger a refresh for the
     * shown rows to change.
     */
    public void setItems(List<LeagueNotFollowingObject> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Throws if items is null, so the list given to the constructor or to setItems must not be
        // null.
        return items.size();
    }

    public interface Callback {
    }
}
