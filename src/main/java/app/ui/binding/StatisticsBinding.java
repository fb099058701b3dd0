package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsTypeModel;

/**
 * Base binding for one statistic row: a title, home and away values, and a progress bar for each
 * side. Subclasses read statistics when binding.
 */
public abstract class StatisticsBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    public final ProgressBar homeProgress;

    public final ProgressBar awayProgress;

    public final TextView homeValue;

    public final TextView awayValue;

    public final TextView titleView;
    public StatisticsTypeModel statistics;

    /**
     * Argument order decides which view lands in each field. Subclasses cast their slots in this
     * order.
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
}
