/*
 * Abstract binding for the statistics screen layout. It holds a FrameLayout, three included
 * four-view tab bindings, a circular-progress header binding, a NestedScrollView, three
 * RecyclerViews, a shimmer layout and a custom swipe refresh layout. inflate builds it through
 * inflateInternal with the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.matches.statistics.StatisticsFragment;
import app.viewmodel.StatisticsViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.CustomSwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import melvitro.shoot.yalla.com.melvitro.R;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    public final FrameLayout container;

    /**
     * topTabs, midTabs and bottomTabs come from included layouts, so their bindings are held
     * rather than plain views.
     */
    public final AbstractFourViewBinding topTabs;

    public final AbstractFourViewBinding midTabs;

    public final AbstractFourViewBinding bottomTabs;

    public final AbstractCircularProgressBinding tabHeader;

    public final NestedScrollView scrollContainer;


    public final RecyclerView listView;

    public final RecyclerView secondListView;

    public final RecyclerView thirdListView;
    public final ShimmerFrameLayout shimmerView;

    public final CustomSwipeRefreshLayout refreshLayout;
    /**
     * These are plain fields with no setters here, so assigning them does not mark the binding
     * dirty or request a rebind.
     */
    public StatisticsFragment matchesViewModel;
    public StatisticsViewModel statsViewModel;

    /**
     * Argument order must match the assignments: container, the three tab bindings, the header
     * binding, the scroll view, the three lists in order, then the shimmer and refresh layouts.
     */
    public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, AbstractFourViewBinding topTabs, AbstractFourViewBinding midTabs, AbstractFourViewBinding bottomTabs
            , AbstractCircularProgressBinding tabHeader, NestedScrollView scrollContainer,  RecyclerView listView, RecyclerView secondListView, RecyclerView thirdListView
            , ShimmerFrameLayout shimmerView, CustomSwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.topTabs = topTabs;
        this.midTabs = midTabs;
        this.bottomTabs = bottomTabs;
        this.tabHeader = tabHeader;
        this.scrollContainer = scrollContainer;
        this.listView = listView;
        this.secondListView = secondListView;
        this.thirdListView = thirdListView;
        this.shimmerView = shimmerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates fragment_statistics and returns its binding.
     */
    public static ShimmerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
