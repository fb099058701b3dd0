/*
 * Tells RecyclerView's DiffUtil which lineup rows match between two list versions and whether a
 * matched row must be redrawn. Identity is decided by item type alone. Content equality is then
 * settled per model class, with equals used for most same-class pairs. Both checks cast their
 * arguments to LineupBase and reject nulls, so the lists must hold only non-null LineupBase items.
 */
package app.lineup;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.InjuredPlayer;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupCoach;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsFormation;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsInfo;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsTeams;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsTitle;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SubstitutionInfo;

/**
 * Diff callback for lineup lists.
 */
public final class LineupDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Stateless, so one shared instance can serve every adapter that uses it.
     */
    public static final LineupDiffCallback INSTANCE = new LineupDiffCallback();

    /**
     * Pairs of different model classes return false. Coach, substitution, info, injured-player and
     * title pairs compare with null-safe equals, so two InjuredPlayer rows that differ in any
     * field equals uses count as changed.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // An item that is not a LineupBase fails this cast with ClassCastException before any
        // comparison runs.
        LineupBase oldModel = (LineupBase) oldItem;
        LineupBase newModel = (LineupBase) newItem;
        Intrinsics.checkNotNullParameter(oldModel, "oldItem");
        Intrinsics.checkNotNullParameter(newModel, "newItem");
        // Team headers always match; formations never do
        return !(oldModel instanceof LineupsTeams && newModel instanceof LineupsTeams) ? (!(oldModel instanceof LineupsFormation && newModel instanceof LineupsFormation) ? (!(oldModel instanceof LineupCoach && newModel instanceof LineupCoach) ? (!(oldModel instanceof SubstitutionInfo && newModel instanceof SubstitutionInfo) ? (!(oldModel instanceof LineupsInfo && newModel instanceof LineupsInfo) ? (!(oldModel instanceof InjuredPlayer && newModel instanceof InjuredPlayer) ? (oldModel instanceof LineupsTitle && newModel instanceof LineupsTitle ? Intrinsics.areEqual(oldModel, newModel) : false) : Intrinsics.areEqual(oldModel, newModel)) : Intrinsics.areEqual(oldModel, newModel)) : Intrinsics.areEqual(oldModel, newModel)) : Intrinsics.areEqual(oldModel, newModel)) : false) : true;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        LineupBase oldModel = (LineupBase) oldItem;
        LineupBase newModel = (LineupBase) newItem;
        Intrinsics.checkNotNullParameter(oldModel, "oldItem");
        Intrinsics.checkNotNullParameter(newModel, "newItem");
        // Any two rows whose types match count as the same item, so with several rows of one type
        // DiffUtil treats them as interchangeable and relies on areContentsTheSame to spot
        // changes.
        return oldModel.getItemType() == newModel.getItemType();
    }
}
