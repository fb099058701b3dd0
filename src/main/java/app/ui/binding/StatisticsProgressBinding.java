/*
 * Fills a statistics row from a StatisticsTypeModel. Both progress bars share the model's max and
 * show the team A and team B counts, the value texts show those counts with or without a trailing
 * percent sign, and the title comes from the model's string resource id. invalidateAll, also
 * reached through setStatistics, sets 0x2. executeBindings copies and clears the flags, derives
 * branch bits that pick each text form, then writes every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsTypeModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StatisticsProgressBinding extends StatisticsBinding {
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 before the constructor's invalidateAll runs. 0x1 and 0x2 are input bits, 0x4 and
     * 0x8 pick away's plain or percent text, and 0x10 and 0x20 pick home's.
     */
    public long dirtyFlags = -1;

    public StatisticsProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root layout, 1 the title, 2 the home value, 3 the away value, 4 the
        // home bar, 5 the away bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private StatisticsProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        homeProgress.setTag(null);
        awayProgress.setTag(null);
        homeValue.setTag(null);
        awayValue.setTag(null);
        titleView.setTag(null);
        root.setTag(2131362204, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // insure single use
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // statistics is read once; when it is null every count stays 0 and the title id stays 0.
        StatisticsTypeModel sta = statistics;
        int staMaxProgress = 0;
        int staNumTeamB = 0;
        int staNumTeamA = 0;
        String staNumTeamBString = null;
        String staNumTeamBPercent = null;
        int staTitle = 0;
        boolean androidDatabindingflag = false;
        String viewGetContextGetStringStaTitle = null;
        String staNumTeamAString = null;
        String staNumTeamAPercent = null;
        boolean androidDatabindingflagHomeValueAndroidStringAccessory = false;
        String homeText = null;
        String awayText = null;

        long flag = (localDirtyFlags & 0x3L);
        if (flag != 0) {

            // read sta.getMaxProgress()
            if (sta != null) {
                staMaxProgress = sta.getMaxProgress();
            }

            // read sta.getNumTeamB()
            if (sta != null) {
                staNumTeamB = sta.getNumTeamB();
            }

            // read sta.getNumTeamA()
            if (sta != null) {
                staNumTeamA = sta.getNumTeamA();
            }

            // read sta.getStringId()
            if (sta != null) {
                staTitle = sta.getStringId();
            }


            // read view.getContext().getString(sta.getStringId())
            viewGetContextGetStringStaTitle = getRoot().getContext().getString(staTitle);

            // reference comparison with the same resource string, as generated
            androidDatabindingflag = (viewGetContextGetStringStaTitle == awayValue.getResources().getString(2131952163));
            androidDatabindingflagHomeValueAndroidStringAccessory = (viewGetContextGetStringStaTitle == homeValue.getResources().getString(2131952163));
            if (flag != 0) {
                // Each branch sets exactly one of its two bits, so the text blocks below compute
                // one form per side.
                if (androidDatabindingflag) {
                    localDirtyFlags |= 0x8L;
                } else {
                    localDirtyFlags |= 0x4L;
                }
            }
            if ((localDirtyFlags & 0x3L) != 0) {
                if (androidDatabindingflagHomeValueAndroidStringAccessory) {
                    localDirtyFlags |= 0x20L;
                } else {
                    localDirtyFlags |= 0x10L;
                }
            }
        }

        // Home example: numTeamA 55 with bit 0x20 gives "55%"; with 0x10 it gives just "55".
        if ((localDirtyFlags & 0x30L) != 0) {

            // read String.valueOf(sta.getNumTeamA())
            staNumTeamAString = String.valueOf(staNumTeamA);

            // read String.valueOf(sta.getNumTeamA()) + "%"
            staNumTeamAPercent = (localDirtyFlags & 0x20L) != 0 ? staNumTeamAString + "%" : null;
        }

        // Away works the same way, with 0x8 for the percent form and 0x4 for the plain form.
        if ((localDirtyFlags & 0xcL) != 0) {

            // read String.valueOf(sta.getNumTeamB())
            staNumTeamBString = String.valueOf(staNumTeamB);

            // read String.valueOf(sta.getNumTeamB()) + "%"
            staNumTeamBPercent = (localDirtyFlags & 0x8L) != 0 ? staNumTeamBString + "%" : null;
        }

        // The texts are picked with the same booleans that set the branch bits, so the form that
        // was left null is never chosen.
        long bindFlags = localDirtyFlags & 0x3L;
        if (bindFlags != 0) {
            awayText = androidDatabindingflag ? staNumTeamBPercent : staNumTeamBString;
            homeText = androidDatabindingflagHomeValueAndroidStringAccessory ? staNumTeamAPercent : staNumTeamAString;
        }

        if (bindFlags != 0) {
            // The max is set before the progress because ProgressBar limits progress to its
            // current max.
            homeProgress.setMax(staMaxProgress);
            homeProgress.setProgress(staNumTeamA);
            awayProgress.setMax(staMaxProgress);
            awayProgress.setProgress(staNumTeamB);
            TextViewBindingAdapter.setText(homeValue, homeText);
            TextViewBindingAdapter.setText(awayValue, awayText);
            TextViewBindingAdapter.setText(titleView, viewGetContextGetStringStaTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing observable is registered, so only invalidateAll marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
