/*
 * Abstract binding for one statistics row, made of two progress bars, home and away values and a
 * title, driven by a StatisticsTypeModel. setStatistics stores the model and invalidates the
 * binding, and StatisticsProgressBinding turns the model into view values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsTypeModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import melvitro.shoot.yalla.com.melvitro.R;

public abstract class StatisticsBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    public final ProgressBar homeProgress;

    public final ProgressBar awayProgress;

    public final TextView homeValue;

    public final TextView awayValue;

    public final TextView titleView;
    /**
     * The subclass reads this in executeBindings; set it through setStatistics so a rebind is
     * requested.
     */
    public StatisticsTypeModel statistics;

    public void setStatistics(StatisticsTypeModel statistics) {
        this.statistics = statistics;
        // Marks the model dirty, so a row that was bound before shows the new one.
        invalidateAll();
    }

    /**
     * Subclasses pass views from their mapped binding array in this order: home bar, away bar,
     * home value, away value, title.
     */
    public StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar homeProgress, ProgressBar awayProgress, TextView homeValue, TextView awayValue
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeProgress = homeProgress;
        this.awayProgress = awayProgress;
        this.homeValue = homeValue;
        this.awayValue = awayValue;
        this.titleView = titleView;
    }

    /**
     * Inflates row_statistics_type and returns its binding.
     */
    public static StatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.row_statistics_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
