/*
 * Click handler that toasts a message, records sort order 3 in the tab fragment's view model and
 * applies it. It then refreshes the matches and dismisses the fragment.
 */
package app.matches.list;

import android.view.View;

import app.util.ToastHelper;

public final class ServerErrorRetryListener implements android.view.View.OnClickListener {
    public final MatchesTabFragment fragment;

    public ServerErrorRetryListener(MatchesTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MatchesTabFragment fragment = this.fragment;
        // getActivity() is read twice here; if the fragment is detached, the toast is skipped and
        // the remaining steps still run.
        try {
            ToastHelper.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(2131952155), 1);
        } catch (Exception e) {
        }
        fragment.viewModel.saveSortOrder(3);
        fragment.viewModel.applySortOrder();
        fragment.refreshMatches();
        fragment.dismiss();
    }
}
