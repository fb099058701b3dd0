/*
 * Click handler that shows a toast, then saves sort order 6, applies it, reloads the matches and
 * dismisses the tab fragment.
 */
package app.matches.list;

import android.view.View;

import app.util.ToastHelper;

public final class TimeoutRetryListener implements android.view.View.OnClickListener {
    public final MatchesTabFragment fragment;

    public TimeoutRetryListener(MatchesTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MatchesTabFragment fragment = this.fragment;
        try {
            ToastHelper.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(2131952156), 1);
        } catch (Exception e) {
        }
        // These four calls are not wrapped in a try, so an exception here, for example from a null
        // viewModel, stops onClick before dismiss.
        fragment.viewModel.saveSortOrder(6);
        fragment.viewModel.applySortOrder();
        fragment.refreshMatches();
        fragment.dismiss();
    }
}
