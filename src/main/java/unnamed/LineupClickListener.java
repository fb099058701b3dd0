/*
 * Handles clicks on lineup rows, with the adapter, the data item and the view holder or binding
 * passed in as untyped Objects and cast in each branch. Kinds 0 and 1 switch the highlighted team:
 * they check the adapter's mode, ask the lineup fragment to select the team, and only if that
 * works store the side, restyle the row and rebind it. Kinds 2 to 5 open a player through
 * LineupAdapter.openPlayer, passing the player id, name, image and the avatar view taken from the
 * row's binding. The objects must match the kind given at construction, or the casts fail at click
 * time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.lineup.LineupAdapter;
import app.lineup.LineupDelegate;
import app.lineup.LineupFragment;
import app.lineup.LineupViewHolder;
import app.ui.binding.AbstractCircleImageBinding;
import app.ui.binding.AbstractSparkButtonBinding;
import app.ui.binding.AbstractStaticFontBinding;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.FavoriteTeamsBinding;
import app.util.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.InjuredPlayer;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsInfo;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsTeams;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SubstitutionInfo;

public final class LineupClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * What adapter, item and holder hold depends on kind: for 0 and 1, holder is a
     * LineupViewHolder; for 2 to 5 it is a binding that supplies the avatar view.
     */
    public final Object adapter;
    public final Object item;
    public final Object holder;

    public LineupClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.adapter = obj;
        this.item = obj2;
        this.holder = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Any failure while switching to the first team is ignored.
                try {
                    LineupAdapter lineupAdapter = (LineupAdapter) this.adapter;
                    // Switching is allowed only when the mode is 1. Otherwise a toast with a
                    // string resource is shown and the highlight stays as it is.
                    if (lineupAdapter.getLineupMode() != 1) {
                        Context context = lineupAdapter.getContext();
                        ToastHelper.show(context, context.getResources().getString(2131951960), 0);
                        return;
                    }
                    LineupBase base = (LineupBase) this.item;
                    LineupDelegate delegate = (LineupDelegate) ((LineupsTeams) base).getLineupAdapterInterface();
                    // Both conditions guard the change. A fragment whose getContext returns null
                    // is not attached, so the selection is skipped, and a false result from
                    // selectTeamManually also leaves the highlight untouched.
                    if (delegate.delegate.getContext() == null || !LineupFragment.Companion.selectTeamManually(delegate.delegate, 0)) {
                        return;
                    }
                    // Side 0 is stored in the adapter first, then the row's buttons are restyled,
                    // and notifyItemChanged rebinds only this row.
                    lineupAdapter.setHighlightTeamSide(0);
                    LineupViewHolder viewHolder = (LineupViewHolder) this.holder;
                    lineupAdapter.highlightTeamOne((DialogButtonsBinding) viewHolder.binding);
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder is not bound to an adapter position.
                    lineupAdapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
                } catch (Exception ignored) {
                }
                return;
            case 1:
                // Any failure while switching to the second team is ignored.
                try {
                    LineupAdapter lineupAdapter = (LineupAdapter) this.adapter;
                    // Same flow as kind 0, but with side 1 and highlightTeamTwo; the mode here is
                    // read through getViewMode.
                    if (lineupAdapter.getViewMode() != 1) {
                        Context context = lineupAdapter.getContext();
                        ToastHelper.show(context, context.getResources().getString(2131951960), 0);
                        return;
                    }
                    LineupBase base = (LineupBase) this.item;
                    LineupDelegate delegate = (LineupDelegate) ((LineupsTeams) base).getLineupAdapterInterface();
                    if (delegate.delegate.getContext() == null || !LineupFragment.Companion.selectTeamManually(delegate.delegate, 1)) {
                        return;
                    }
                    lineupAdapter.setHighlightTeamSide(1);
                    LineupViewHolder viewHolder = (LineupViewHolder) this.holder;
                    lineupAdapter.highlightTeamTwo((DialogButtonsBinding) viewHolder.binding);
                    lineupAdapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
                } catch (Exception ignored) {
                }
                return;
            case 2: {
                // Kinds 2 and 3 differ only in the binding class that supplies circleImage; both
                // read the id, name and image from a LineupsInfo.
                LineupsInfo info = (LineupsInfo) this.item;
                LineupAdapter.openPlayer((LineupAdapter) this.adapter, info.getPlayer_id(), info.getName(),
                        info.getPlayer_image(), ((AbstractCircleImageBinding) this.holder).circleImage);
                return;
            }
            case 3: {
                LineupsInfo info = (LineupsInfo) this.item;
                LineupAdapter.openPlayer((LineupAdapter) this.adapter, info.getPlayer_id(), info.getName(),
                        info.getPlayer_image(), ((AbstractSparkButtonBinding) this.holder).circleImage);
                return;
            }
            case 4: {
                // Injured players go through the same openPlayer call, with their fields read from
                // InjuredPlayer.
                InjuredPlayer player = (InjuredPlayer) this.item;
                LineupAdapter.openPlayer((LineupAdapter) this.adapter, player.getPlayer_id(), player.getName(),
                        player.getPlayer_image(), ((AbstractStaticFontBinding) this.holder).circleImage);
                return;
            }
            case 5: {
                // For substitutions the avatar view comes from avatarImage rather than
                // circleImage.
                SubstitutionInfo substitution = (SubstitutionInfo) this.item;
                LineupAdapter.openPlayer((LineupAdapter) this.adapter, substitution.getPlayer_id(),
                        substitution.getName(), substitution.getPlayer_image(),
                        ((FavoriteTeamsBinding) this.holder).avatarImage);
                return;
            }
            default:
                throw null;
        }
    }
}
