/*
 * Refreshes the content of one tab on the league profile, chosen by comparing the trimmed tab
 * title with the localized matches and news strings. For matches, it scans the supplied fragment
 * list for the first MatchesFragment and fetches again for that fragment's current date. For news,
 * it scans the activity's child fragments for the first NewsParentFragment and re-adds its current
 * news list. Any other title does nothing, and all exceptions, including a null title, are
 * swallowed.
 */
package app.leagues.profile;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;

public final class TabRefreshRunnable implements Runnable {
    public final LeagueProfileActivity activity;
    public final String text;
    public final List fragments;

    /**
     * Creates a runnable that refreshes the tab pointed by the text label.
     *
     * @param activity  activity owning the tabs
     * @param text      title text displayed on the tab
     * @param fragments collection of fragments currently hosted by the pager
     */
    public TabRefreshRunnable(final LeagueProfileActivity activity, final String text, final List fragments) {
        this.activity = activity;
        this.text = text;
        this.fragments = fragments;
    }

    @Override
    public void run() {
        LeagueProfileActivity activity = this.activity;
        final String text = this.text;
        final List fragments = this.fragments;
        try {
            // Only surrounding whitespace is ignored; apart from that, the comparison is exact and
            // case-sensitive.
            if (text.trim().equals(activity.getResources().getString(R.string.matches))) {
                Fragment fragment = null;
                if (fragments != null) {
                    Iterator iterator = fragments.iterator();
                    while (iterator.hasNext()) {
                        fragment = (Fragment) iterator.next();
                        if (fragment instanceof MatchesFragment) {
                            MatchesFragment mFragment = (MatchesFragment) fragment;
                            // The fetch uses the date the fragment's own view model already holds,
                            // so the fragment stays on that date.
                            mFragment.fetchMatches(mFragment.viewModel.currentDate, false, false, false);
                            break;
                        }
                    }
                }
            } else if (text.trim().equals(activity.getResources().getString(R.string.news))) {
                Fragment fragment = null;
                // News fragments are looked up through the activity's child fragment manager
                // rather than in the list passed in.
                final List<Fragment> list = activity.getChildFragmentManager().getFragments();
                if (list != null) {
                    final java.util.Iterator<Fragment> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        fragment = iterator.next();
                        if (fragment instanceof NewsParentFragment) {
                            NewsParentFragment newsFragment = (NewsParentFragment) fragment;
                            // The repository's loading flag is set before the list is re-added.
                            newsFragment.viewModel.newsRepository.showLoadingItem = true;
                            newsFragment.addNewsItems(newsFragment.viewModel.newsList, true, -1);
                            break;
                        }
                    }
                }
            }
        } catch (final Exception ignored) {
        }
    }
}
