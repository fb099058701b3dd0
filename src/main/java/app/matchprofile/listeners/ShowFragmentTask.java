/*
 * Refreshes the child fragment that belongs to a tab title. For the news title it finds the first
 * news fragment, sets it to refreshing and adds its stored news list again. For the predictions
 * title it makes the first predictions fragment's container visible. Other titles do nothing. It
 * reads views and fragments, so it is meant to run on the UI thread through ShowFragmentOnUiTask.
 */
package app.matchprofile.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;

public final class ShowFragmentTask
        implements Runnable {
    public final MatchProfileActivity activity;
    public final String title;

    @Override
    public final void run() {
        MatchProfileActivity activity = this.activity;
        String title = this.title;
        activity.getClass();
        LogHub.info("HEREWEAREINDISPLAY: " + title);
        try {
            // Compares the title to the localized string resource, so the title must match the
            // text used for the current locale.
            if (activity.getResources().getString(R.string.news).equals(title)) {
                List<Fragment> list = activity.getChildFragmentManager().getFragments();
                if (list != null) {
                    Iterator<Fragment> iterator = list.iterator();
                    Fragment fragment;
                    // Steps through the fragments until the first NewsParentFragment. An empty
                    // list, or one without that type, returns without any change.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        fragment = iterator.next();
                    } while (!(fragment instanceof NewsParentFragment));
                    ((NewsParentFragment) fragment).viewModel.isRefreshing = true;
                    ((NewsParentFragment) fragment).addNewsItems(((NewsParentFragment) fragment).viewModel.newsList, true, -1);
                }
            } else if (activity.getResources().getString(R.string.predictions).equals(title)) {
                // Uses the same first-match search as the news branch, this time for
                // MatchPredictions2Fragment.
                LogHub.info("HEREWEAREINDISPLAY2");
                List<Fragment> list = activity.getChildFragmentManager().getFragments();
                if (list != null) {
                    Iterator<Fragment> iterator = list.iterator();
                    Fragment fragment;
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        fragment = iterator.next();
                    } while (!(fragment instanceof MatchPredictions2Fragment));
                    // Reached only when a predictions fragment is found; only the first one
                    // becomes visible.
                    LogHub.info("HEREWEAREINDISPLAY3");
                    ((MatchPredictions2Fragment) fragment).frameContainer.setVisibility(View.VISIBLE);
                    LogHub.info("DISPLAYTHECOMMENTNOW");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShowFragmentTask(MatchProfileActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }
}
