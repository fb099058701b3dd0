/*
 * Shows a list of LeagueRoomObject entries in a RecyclerView as logo rows. onCreateViewHolder
 * inflates one layout into an ImageViewHolder. onBindViewHolder then fills that holder: it sets
 * the title in Arabic or English, or hides it when showName is false, loads the logo through the
 * Glide RequestManager and attaches a LeagueClickListener. That listener reads this adapter's
 * activity, leagues, languageHelper and clickHandler fields, so those fields are the state the
 * bind and click paths share.
 */
package app.search.results;

import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.content.LocaleManager;
import app.viewmodel.SearchViewModel;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;

public class LeagueAdapter extends RecyclerView.Adapter {
    public android.app.Activity activity;
    public SearchViewModel clickHandler;
    public LocaleManager languageHelper;
    /**
     * Holds the caller's own list reference. The item count, each bind and each click all index
     * into it by position.
     */
    public List<LeagueRoomObject> leagues;
    public RequestManager requestManager;
    public boolean showName;

    public LeagueAdapter(android.app.Activity activity, List<LeagueRoomObject> leagues, boolean showName, SearchViewModel clickHandler, RequestManager requestManager, LocaleManager languageHelper) {
        this.activity = activity;
        this.leagues = leagues;
        this.showName = showName;
        this.clickHandler = clickHandler;
        this.requestManager = requestManager;
        this.languageHelper = languageHelper;
        return;
    }

    @Override
    public int getItemCount() {
        return this.leagues.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        app.search.results.ImageViewHolder holder = ((app.search.results.ImageViewHolder) viewHolder);
        LeagueRoomObject league = this.leagues.get(position);
        // When showName is false the title is set to GONE (8), so the row shows only the logo.
        // When it is true the text is set first and the title is then made VISIBLE (0).
        if (this.showName) {
            if (this.languageHelper.isArabic()) {
                holder.title.setText(league.getDep_name());
            } else {
                holder.title.setText(league.getDep_name_en());
            }

            holder.title.setVisibility(0);
        } else {
            holder.title.setVisibility(8);
        }

        // Glide request: centre-cropped, with no fade animation and memory caching left on. A
        // placeholder drawable shows while loading and an error drawable replaces it on failure.
        this.requestManager.load(league.getDep_logo()).skipMemoryCache(false).centerCrop().dontAnimate()
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(2131231116).error(2131231251)).into(holder.logo);
        // Transition names need API 21 or later. Position 3, for example, gets the name "tr3".
        if (Build.VERSION.SDK_INT >= 21) {
            holder.logo.setTransitionName("tr" + position);
        }

        // Each bind creates a new listener that captures this position and holder. It replaces any
        // listener left from an earlier bind of the recycled view.
        holder.itemView.setOnClickListener(new app.search.results.LeagueClickListener(this, position, holder));
        return;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new app.search.results.ImageViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131558666, parent, false));
    }
}
