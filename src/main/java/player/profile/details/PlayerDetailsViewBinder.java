/*
 * Runnable that binds the player details screen: it looks up the stats, card, spinner and layout
 * views in the fragment's contentView and stores them in the fragment's fields. It then shows or
 * hides the department notes text and finally calls setupSpinner. Nothing happens while the
 * fragment has no Context. When it runs, contentView, viewModel and viewModel.players must be
 * non-null, because they are read outside any try block.
 */
package player.profile.details;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.LogHub;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment;

public final class PlayerDetailsViewBinder implements Runnable
{
    public final PlayerDetailsFragment fragment;
    
    public PlayerDetailsViewBinder(final PlayerDetailsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        final PlayerDetailsFragment fragment = this.fragment;
        // When getContext() is null, no field is assigned and setupSpinner is not called.
        if (fragment.getContext() != null) {
            fragment.redCardsView = (TextView)fragment.contentView.findViewById(2131363313);
            fragment.yellowCardsView = (TextView)fragment.contentView.findViewById(2131363372);
            fragment.assistsView = (TextView)fragment.contentView.findViewById(2131363200);
            fragment.goalsAgainstView = (TextView)fragment.contentView.findViewById(2131363296);
            fragment.scoredPenaltyView = (TextView)fragment.contentView.findViewById(2131363301);
            fragment.missedPenaltyView = (TextView)fragment.contentView.findViewById(2131363299);
            fragment.goalsView = (TextView)fragment.contentView.findViewById(2131363247);
            // The notes view is kept as a local because only the notes logic below reads it.
            final TextView textView = (TextView)fragment.contentView.findViewById(2131363291);
            fragment.spinnerClickArea = fragment.contentView.findViewById(2131363418);
            final ConstraintLayout constraintLayout = (ConstraintLayout)fragment.contentView.findViewById(2131362143);
            fragment.depSpinner = (Spinner)fragment.contentView.findViewById(2131363020);
            fragment.multiDepLayout = (LinearLayout)fragment.contentView.findViewById(2131362616);
            fragment.playerImage = (ImageView)fragment.contentView.findViewById(2131362480);
            fragment.depNameView = (TextView)fragment.contentView.findViewById(2131363385);
            fragment.statsLayoutTop = (ConstraintLayout)fragment.contentView.findViewById(2131362115);
            fragment.statsLayoutBottom = (ConstraintLayout)fragment.contentView.findViewById(2131362116);
            fragment.cardRedCards = (CardView)fragment.contentView.findViewById(2131362065);
            fragment.cardYellowCards = (CardView)fragment.contentView.findViewById(2131362063);
            final CardView cardView = (CardView)fragment.contentView.findViewById(2131362072);
            fragment.cardPlace = (CardView)fragment.contentView.findViewById(2131362069);
            fragment.guidelineStart = fragment.contentView.findViewById(2131362162);
            fragment.guidelineEnd = fragment.contentView.findViewById(2131362163);
            // empty starts as true, so a null notes value also hides the view; only a non-empty
            // string such as "Left back" is shown, with that text.
            boolean empty = true;
            try {
                if (fragment.viewModel.playerDetails.getPlayer_dep_notes() != null) {
                    empty = fragment.viewModel.playerDetails.getPlayer_dep_notes().equals("");
                }
                if (empty) {
                    textView.setVisibility(8);
                }
                else {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("getPlayer_dep_notes: ");
                    sb.append(fragment.viewModel.playerDetails.getPlayer_dep_notes());
                    LogHub.info(sb.toString());
                    textView.setText(fragment.viewModel.playerDetails.getPlayer_dep_notes());
                    textView.setVisibility(0);
                }
            }
            catch (Exception ex) {
                textView.setVisibility(8);
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("SORTPLAYERLISTSIZE: ");
            sb2.append(fragment.viewModel.players.size());
            LogHub.info(sb2.toString());
            final StringBuilder sb3 = new StringBuilder();
            sb3.append("sortPlayersModelList2: ");
            sb3.append(fragment.getContext() == null);
            LogHub.info(sb3.toString());
            // setupSpinner runs last, after every view field above has been assigned.
            fragment.setupSpinner();
        }
    }
}
