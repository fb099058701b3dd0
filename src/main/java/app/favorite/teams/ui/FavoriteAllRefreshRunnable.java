/*
 * Task that FavoriteAllObserver posts 3000 ms after each list submission. It runs on the posting
 * thread and its body reads the fragment's layoutManager field.
 */
package app.favorite.teams.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;

public class FavoriteAllRefreshRunnable implements Runnable {
    public final FavoriteAllFragment fragment;

    public FavoriteAllRefreshRunnable(FavoriteAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LinearLayoutManager manager = fragment.layoutManager;
    }
}
