/*
 * Task that FavoriteListObserver posts 500 ms after each list update. It clears the adapter's
 * animateItems flag and gives the list a new FadeInAnimator with a 300 ms add duration, replacing
 * the null animator set by the search watcher. A null adapter or list throws inside the try and is
 * ignored.
 */
package app.favorite.teams.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteListUnlockRunnable implements Runnable {
    public final FavoriteListFragment fragment;

    public FavoriteListUnlockRunnable(FavoriteListFragment favoriteListFragment) {
        this.fragment = favoriteListFragment;
    }

    @Override
    public final void run() {
        FavoriteListFragment favoriteListFragment = this.fragment;
        favoriteListFragment.getClass();
        try {
            favoriteListFragment.adapter.animateItems = false;
            RecyclerView.ItemAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.FadeInAnimator();
            itemAnimator.setAddDuration(300L);
            favoriteListFragment.recyclerView.setItemAnimator(itemAnimator);
        } catch (Exception unused) {
        }
    }
}
