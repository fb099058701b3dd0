/*
 * RecyclerView adapter for players in search results. It keeps the full list in players and an
 * optional filteredPlayers list that, when non-null, replaces it for counting, binding and click
 * lookup. Each bind picks the Arabic or English name through LocaleManager and loads the player
 * image through Glide. It also names the logo for transitions and attaches a PlayerClickListener
 * fixed to that position.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import androidx.fragment.app.FragmentManager;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;

public class PlayersAdapter
extends RecyclerView.Adapter {
    /**
     * Null means no filter. The constructor starts it as null, and getItemCount, onBindViewHolder
     * and PlayerClickListener each check it before falling back to players.
     */
    public List<OrderPlayersDetailsObject> filteredPlayers;
    /**
     * Not used for binding; the click listener hands it to
     * SearchSelectedPlayerDetailFragment.newInstance.
     */
    public FragmentManager settings;
    public List<OrderPlayersDetailsObject> players;
    public boolean showName;
    public RequestManager glide;
    public LocaleManager languageChecker;

    /**
     * Any exception, such as players being null while no filter is set, is reported as zero rows.
     */
    public int getItemCount() {
        try {
            if (this.filteredPlayers != null) {
                return this.filteredPlayers.size();
            }
            return this.players.size();
        }
        catch (Exception exception) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        String t;
        PlayerViewHolder playerViewHolder2 = (PlayerViewHolder) viewHolder;
        String image_url = "";
        boolean isArabic = this.languageChecker.isArabic();
        if (this.filteredPlayers != null) {
            t = isArabic ? this.filteredPlayers.get(n).getName() : this.filteredPlayers.get(n).getName_en();
            image_url = this.filteredPlayers.get(n).getPlayer_image();
        } else {
            t = isArabic ? this.players.get(n).getName() : this.players.get(n).getName_en();
            image_url = this.players.get(n).getPlayer_image();
        }
        // View.VISIBLE is 0 and View.GONE is 8, so a hidden name takes up no space in the row.
        if (this.showName) {
            playerViewHolder2.nameView.setText(t);
            playerViewHolder2.nameView.setVisibility(0);
        } else {
            playerViewHolder2.nameView.setVisibility(8);
        }
        // The send_orange drawable shows while loading and soccer_ball_variant on failure, and the
        // memory cache stays enabled.
        this.glide.load(image_url).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.send_orange).error(R.drawable.soccer_ball_variant)).into(playerViewHolder2.logoView);
        // Transition names exist from API 21. The name is "tr" plus the position, e.g. "tr3" for
        // the fourth row.
        if (Build.VERSION.SDK_INT >= 21) {
            String string = "tr" + n;
            playerViewHolder2.logoView.setTransitionName(string);
        }
        // A new listener is created on each bind, so a recycled row clicks through to the position
        // of its latest bind.
        playerViewHolder2.itemView.setOnClickListener(new PlayerClickListener(this, n, playerViewHolder2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.player_item, viewGroup, false);
        return new PlayerViewHolder(view);
    }

    /**
     * showName fixes name visibility for every row; filtering starts off.
     */
    public PlayersAdapter(Context context, List<OrderPlayersDetailsObject> list, boolean bl, FragmentManager fragmentOwner, RequestManager requestManager, LocaleManager localeManager) {
        this.players = list;
        this.showName = bl;
        this.filteredPlayers = null;
        this.settings = fragmentOwner;
        this.glide = requestManager;
        this.languageChecker = localeManager;
    }
}
