/*
 * Opens the channel dialog for the current match when the view is clicked, using the match's
 * channel id parsed as an integer.
 */
package app.matchinfo.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;

public final class ChannelClickListener implements View.OnClickListener {

    public final MatchInfoFragment fragment;

    public ChannelClickListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // A null or non-numeric channel id makes parseInt throw, and the click is then
            // ignored.
            fragment.showChannelDialog(Integer.parseInt(fragment.viewModel.match.getChannel_id()));
        } catch (Exception e) {
        }
    }
}
