/*
 * Handles a choice in the lineup dialog. For the first entry it rebuilds the lineup list from the
 * chosen lineup. For every entry it then starts a delayed screenshot of the lineup list and closes
 * the dialog. The header height is read first and passed to the capture.
 */
package app.matchprofile.listeners;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.lineup.LineupFragment;
import app.viewmodel.LineupsViewModel;

import listdialog.ListDialog;
import listdialog.ListDialogItemClickListener;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public final class LineupTabListener
        implements ListDialogItemClickListener {
    public final MatchProfileActivity activity;
    public final ListDialog panel;

    @Override
    public final void onItemClick(int position) {
        MatchProfileActivity activity = this.activity;
        ListDialog panel = this.panel;
        activity.getClass();
        try {
            // Read before any change to the list, so the capture gets the header height as it is
            // at the moment of the click.
            int height = activity.headerImage.getHeight();
            RecyclerView view = activity.getView().findViewById(R.id.rv_lineup);
            // Works only when the lineup list exists and has rows. With an empty list the dialog
            // stays open and no capture starts. A null adapter throws, and the catch swallows it.
            if (view != null && view.getAdapter().getItemCount() > 0) {
                // Only the first entry rebuilds the list; other positions capture it as it is.
                if (position == 0) {
                    LineupFragment lineupFragment = activity.viewModel.infoRepository;
                    LineupsViewModel lineupsViewModel = lineupFragment.viewModel;
                    LineupObject selected = null;
                    if (lineupsViewModel != null) {
                        int selectedIndex = lineupsViewModel.selectedIndex;
                        List<LineupObject> lineups = lineupsViewModel.lineups;
                        if (lineups != null) {
                            // An out-of-range selectedIndex throws here, and the catch swallows
                            // it, so neither the capture nor the dismiss happens.
                            selected = lineups.get(selectedIndex);
                        }
                    }
                    // The fragment gets a new object holding only the lineup and team info of the
                    // selected entry, not the stored instance. When nothing is selected, the empty
                    // copy is dropped and the adapter is left as it is.
                    LineupObject copy = new LineupObject();
                    if (selected != null) {
                        copy.setLineups_info(selected.getLineups_info());
                        copy.setTeam_info(selected.getTeam_info());
                        lineupFragment.populateAdapter(copy);
                    }
                }
                // Starts only after the list has been repopulated, so the capture sees the rebuilt
                // rows.
                activity.screenshotHelper.startDelayedCapture(activity.getActivity(), activity.adContainer, activity.motionLayout, true, view, 0, 0, true, height);
                // Dismissed only after the capture has been scheduled; if anything earlier throws,
                // the dialog remains.
                panel.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    public LineupTabListener(MatchProfileActivity activity, ListDialog panel) {
        this.activity = activity;
        this.panel = panel;
    }
}
