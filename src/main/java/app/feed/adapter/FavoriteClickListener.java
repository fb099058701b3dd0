/*
 * Click handler for a row of TeamAdapter. It opens the team profile through MainActivity, passing
 * the team at the captured position and the row's logo image for a shared-element transition. It
 * treats the holder as an ImageViewHolder and the adapter's activity as a MainActivity. A failed
 * cast inside the open call is absorbed, and a negative position is ignored.
 */
package app.feed.adapter;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class FavoriteClickListener implements View.OnClickListener {

    public final TeamAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public FavoriteClickListener(TeamAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (position >= 0) {
            timber.log.Timber.d("DEPIDINFAVORITE: " + adapter.items.get(position).getDep_id());
            adapter.items.get(position).getTeam_name_en();
            if (adapter.common.isArabic()) {
                adapter.items.get(position).getTeam_name();
            }
            // Shared-element transitions need API 21. From API 21 on, the logo gets a new name on
            // each click, such as tr_12345 or tr_-42 because nextInt can be negative, and that
            // name is passed along. Older versions pass null and set no name.
            if (Build.VERSION.SDK_INT >= 21) {
                // shared element transitions need a unique name per view
                Random random = new Random();
                ((ImageViewHolder) holder).logoImage.setTransitionName("tr_" + random.nextInt());
                try {
                    ((MainActivity) adapter.activity).openTeamProfile(adapter.items.get(position), ((ImageViewHolder) holder).logoImage,
                            ((ImageViewHolder) holder).logoImage.getTransitionName(), true);
                } catch (Exception e) {
                }
            } else {
                try {
                    ((MainActivity) adapter.activity).openTeamProfile(adapter.items.get(position), ((ImageViewHolder) holder).logoImage, null, true);
                } catch (Exception e) {
                }
            }
        }
    }
}
