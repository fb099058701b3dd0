/*
 * Opens the commentary dialog for the first commentary entry of the current match, and on any
 * failure shows a toast built from a string resource.
 */
package app.matchinfo.listeners;

import android.view.View;

import app.util.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchCommanderTitleObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;

public final class CommentaryClickListener implements View.OnClickListener {

    public final MatchInfoFragment fragment;

    public CommentaryClickListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // Only element 0 of the commentary list is used, so an empty or null list throws here.
            fragment.showCommDialog(((MatchCommanderTitleObject) fragment.viewModel.match.getCommList().get(0)).getCommId());
        } catch (Exception e) {
            // Reached alike for a missing match, an empty list or a failing dialog.
            ToastHelper.show(fragment.getContext(), fragment.getResources().getString(2131952111), 1);
        }
    }
}
