/*
 * Click handler that shows a toast, stores sort order 4 in the tab fragment's view model and
 * applies it. It then reloads the matches and dismisses the fragment.
 */
package app.matches.list;

import android.view.View;

import app.util.ToastHelper;

public final class EmptyStateRetryListener implements android.view.View.OnClickListener {
    public final MatchesTabFragment fragment;

    public EmptyStateRetryListener(MatchesTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MatchesTabFragment fragment = this.fragment;
        // If showing the toast fails, for example when getActivity() returns null, the error is
        // swallowed so the sort change and reload still run.
        try {
            ToastHelper.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(2131952154), 1);
        } catch (Exception e) {
        }
        fragment.viewModel.saveSortOrder(4);
        fragment.viewModel.applySortOrder();
        fragment.refreshMatches();
        fragment.dismiss();
    }
}
