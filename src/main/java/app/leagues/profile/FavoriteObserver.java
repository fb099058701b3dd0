/*
 * Observes the Resource result of a favorite-all request on the league profile and updates the
 * favorite button from it. Each emission first hides the progress bar and shows the button.
 * Success toggles the button's checked state and stores the new state in preferences, while
 * Failure and Loading each show a long toast. Any exception thrown during this handling is
 * swallowed.
 */
package app.leagues.profile;

import android.view.View;
import android.widget.Toast;

import app.firebase.AppPreferences;
import app.network.connectivity.Resource;
import app.util.ToastHelper;
import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

public final class FavoriteObserver implements Observer {
    public final LeagueProfileActivity activity;
    public final int position;

    /**
     * Creates an observer that updates the follow button once the observed result arrives.
     *
     * @param activity activity owning the follow button
     * @param position identifier appended to the stored favorite preference key
     */
    public FavoriteObserver(final LeagueProfileActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onChanged(Object object) {
        LeagueProfileActivity activity = this.activity;
        final int position = this.position;
        final Resource response = (Resource) object;
        try {
            activity.progressBar.setVisibility(View.GONE);
            activity.favoriteAllButton.setVisibility(View.VISIBLE);
            if (response instanceof Resource.Success) {

                // Only the unchecked-to-checked change plays the animation and shows the 8000 ms
                // snackbar; unchecking happens without either.
                if (!activity.favoriteAllButton.isChecked()) {
                    activity.favoriteAllButton.playAnimation();
                    activity.appUtils.showSnackbar(activity.appUtils.anchorView,
                            activity.getString(R.string.favorite_added), 8000);
                }
                // The value is computed before the toggle below, so it equals the state the button
                // is about to take: unchecked now stores true.
                final boolean isFavorite = !activity.favoriteAllButton.isChecked();
                final AppPreferences preferences = activity.viewModel.profileRepository.prefs;
                // The key is the prefix plus the position, e.g. position 5 gives
                // "isFavoriteAllLeagueTeams5", so each position keeps its own flag.
                preferences.editor.putBoolean("isFavoriteAllLeagueTeams" + position, isFavorite);
                preferences.editor.commit();
                // Flipping here after the write keeps the button and the stored value in
                // agreement.
                activity.favoriteAllButton.setChecked(!activity.favoriteAllButton.isChecked());
            } else if (response instanceof Resource.Failure) {
                ToastHelper.show(activity.getContext(), activity.getContext().getResources().getString(R.string.error_swiper), Toast.LENGTH_LONG);
            } else if (response instanceof Resource.Loading) {
                ToastHelper.show(activity.getContext(), activity.getContext().getResources().getString(R.string.loading_fav), Toast.LENGTH_LONG);
            }
        } catch (final Exception ignored) {
        }
    }
}
