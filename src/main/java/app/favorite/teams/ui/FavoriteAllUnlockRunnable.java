/*
 * Task that FavoriteAllObserver posts 350 ms after a list update. It sets the adapter's
 * animateItems flag to false and ignores any exception, such as one from a null adapter.
 */
package app.favorite.teams.ui;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;

public final class FavoriteAllUnlockRunnable implements Runnable {
    public final FavoriteAllFragment fragment;

    public FavoriteAllUnlockRunnable(FavoriteAllFragment favoriteAllFragment) {
        this.fragment = favoriteAllFragment;
    }

    @Override
    public final void run() {
        FavoriteAllFragment favoriteAllFragment = this.fragment;
        favoriteAllFragment.getClass();
        try {
            favoriteAllFragment.adapter.animateItems = false;
        } catch (Exception unused) {
        }
    }
}
