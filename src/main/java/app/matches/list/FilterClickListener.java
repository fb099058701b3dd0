/*
 * Click handler for the matches screen's filter control that opens one of two screens, chosen by
 * flags on the fragment's view model.
 */
package app.matches.list;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public final class FilterClickListener implements View.OnClickListener {
    public final MatchesFragment NoInternetHelper;

    public FilterClickListener(MatchesFragment matchesFragment) {
        this.NoInternetHelper = matchesFragment;
    }

    @Override
    public final void onClick(View view) {
        MatchesFragment matchesFragment = this.NoInternetHelper;
        // Having non-favorite matches takes priority; the hidden-leagues branch is tried only when
        // this flag is false.
        if (matchesFragment.viewModel.hasNonFavoriteMatches) {
            try {
                // The match-order screen opens only when the fragment still has an activity and a
                // context and the activity is not finishing; any failure, including a failed cast
                // to MainActivity, ends the click quietly.
                if (!(matchesFragment.getActivity() == null || matchesFragment.getContext() == null)) {
                    if (!matchesFragment.getActivity().isFinishing()) {
                        ((MainActivity) matchesFragment.getActivity()).openMatchOrder(matchesFragment.getChildFragmentManager());
                        return;
                    }
                    return;
                }
                return;
            } catch (Exception e) {
                return;
            }
        } else if (matchesFragment.viewModel.hasHiddenLeagues) {
            try {
                if (matchesFragment.getActivity() != null) {
                    ((MainActivity) matchesFragment.getActivity()).openLeaguesNotFollowing();
                }
            } catch (Exception e) {
            }
        }
    }
}
