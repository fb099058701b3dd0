/*
 * Task that FavoriteSearchObserver posts 350 ms after each list update. It sets the search
 * adapter's animateItems flag to false and ignores any exception, such as one from a null adapter.
 */
package app.favorite.teams.ui;

public final class FavoriteSearchUnlockRunnable implements Runnable {
    public final FavoriteSearchFragment fragment;

    public FavoriteSearchUnlockRunnable(FavoriteSearchFragment favoriteSearchFragment) {
        this.fragment = favoriteSearchFragment;
    }

    @Override
    public final void run() {
        FavoriteSearchFragment favoriteSearchFragment = this.fragment;
        favoriteSearchFragment.getClass();
        try {
            favoriteSearchFragment.searchAdapter.animateItems = false;
        } catch (Exception unused) {
        }
    }
}
