/*
 * Attaches click listeners to the match info fragment's views when run. Binding is skipped
 * entirely while the fragment has no context. Each binding sits in its own try block, so a failure
 * on one view does not stop the remaining views from getting their listeners.
 */
package app.matchinfo.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;

public final class ClickBinder implements Runnable {
    public final MatchInfoFragment fragment;
    public final ConstraintLayout layout;

    public ClickBinder(MatchInfoFragment fragment, ConstraintLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void run() {
        // A null context means the fragment is not attached to a host, so no listeners are bound.
        if (fragment.getContext() == null) {
            return;
        }

        try {

            // The department listener goes on the passed layout only for a positive id. For
            // example, "12" binds it, while "0", "-3" or a non-numeric id leaves that layout
            // without a listener.
            if (Integer.parseInt(fragment.viewModel.match.getDep_id()) > 0)
                layout.setOnClickListener(new DepartmentClickListener(fragment));

        } catch (Exception e) {

        }

        try {
            fragment.stadiumLayout.setOnClickListener(new StandingsClickListener(fragment));
        } catch (Exception e) {
        }

        try {
            fragment.channelLayout.setOnClickListener(new ChannelClickListener(fragment));
        } catch (Exception e) {
        }

        try {
            fragment.commLayout.setOnClickListener(new CommentaryClickListener(fragment));
        } catch (Exception e) {
        }

        try {
            fragment.dateText.setOnClickListener(new MatchDateClickListener(fragment));
        } catch (Exception e) {
        }
    }
}
