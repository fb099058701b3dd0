package app.lineup;

import h0.t.c.m;

import x.y.b.b0_2;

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
public final class LineupDiffCallback extends b0_2 {
    /**
     * Holds no state, so one shared instance serves every lineup list.
     */
    public static final LineupDiffCallback INSTANCE = new LineupDiffCallback();

    /**
     * Both arguments must be LineupBase, or the casts throw ClassCastException. Two LineupsTeams
     * give true and two LineupsFormation give false. Same-type pairs of LineupCoach,
     * SubstitutionInfo, LineupsInfo, InjuredPlayer or LineupsTitle are decided by m.a. Mixed types
     * and any other LineupBase type give false.
     */
    @Override
    public boolean a(Object oldItem, Object newItem) {
        LineupBase oldModel = (LineupBase) oldItem;
        LineupBase newModel = (LineupBase) newItem;
        m.e(oldModel, "oldItem");
        m.e(newModel, "newItem");
        // Team headers always match; formations never do
        return !(oldModel instanceof LineupsTeams && newModel instanceof LineupsTeams) ? (!(oldModel instanceof LineupsFormation && newModel instanceof LineupsFormation) ? (!(oldModel instanceof LineupCoach && newModel instanceof LineupCoach) ? (!(oldModel instanceof SubstitutionInfo && newModel instanceof SubstitutionInfo) ? (!(oldModel instanceof LineupsInfo && newModel instanceof LineupsInfo) ? (!(oldModel instanceof InjuredPlayer && newModel instanceof InjuredPlayer) ? (oldModel instanceof LineupsTitle && newModel instanceof LineupsTitle ? m.a(oldModel, newModel) : false) : m.a(oldModel, newModel)) : m.a(oldModel, newModel)) : m.a(oldModel, newModel)) : m.a(oldModel, newModel)) : false) : true;
    }

    /**
     * True exactly when both items report the same getItemType(), whatever their content.
     */
    @Override
    public boolean b(Object oldItem, Object newItem) {
        LineupBase oldModel = (LineupBase) oldItem;
        LineupBase newModel = (LineupBase) newItem;
        m.e(oldModel, "oldItem");
        m.e(newModel, "newItem");
        return oldModel.getItemType() == newModel.getItemType();
    }
}
