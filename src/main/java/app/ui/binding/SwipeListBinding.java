/*
 * Abstract binding for a list screen with a circular progress bar, a RecyclerView and a custom
 * swipe refresh layout; ListWithNoInternetBinding fills it in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.CustomSwipeRefreshLayout;

import app.lineup.LineupFragment;
import app.viewmodel.LineupsViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    public final CircularProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final CustomSwipeRefreshLayout swipeRefresh;
    /**
     * The placeholder views are not constructor arguments; the subclass looks them up after this
     * constructor returns.
     */
    public View placeholderLvl0;
    public android.widget.TextView placeholderLvl0MainText;
    public android.widget.TextView placeholderLvl0MoreText;
    /**
     * The subclass reads matchViewModel when a refresh is handled and homeViewModel for the bound
     * LiveData.
     */
    public LineupFragment matchViewModel;
    public LineupsViewModel homeViewModel;

    public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircularProgressBar progressBar, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
