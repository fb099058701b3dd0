/*
 * Binds a swipe-to-refresh list screen to LineupsViewModel LiveData: isEmpty sets the refresh
 * spinner and isLoading sets the list and progress bar visibility, with the included
 * no_internet_layout binding rebound alongside. LiveData changes set bits in dirtyFlags through
 * onFieldChange, and invalidateAll sets the setup bit. executeBindings takes a copy of the bits,
 * clears them and updates only the affected views. refreshCallback, a FinishNotifier on this
 * binding, is the swipe listener, and onIndex marks the fragment's view model empty and asks the
 * fragment to refresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.adapters.RefreshStyler;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.CustomSwipeRefreshLayout;

import app.lineup.LineupFragment;
import app.viewmodel.LineupsViewModel;
import app.ui.callback.FinishNotifier;
import app.ui.callback.IntCallback;
import androidx.databinding.DataBindingComponent;

public class ListWithNoInternetBinding extends SwipeListBinding implements IntCallback {
    /**
     * The view in binding slot 1 holds one include, tagged no_internet_layout, and its binding is
     * stored in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(5);
    // views
    public final LinearLayoutItemBinding noInternetBinding;
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout.OnRefreshListener refreshCallback;
    /**
     * Holds -1 until the constructor's invalidateAll runs. Bit 0x1 marks an isEmpty change, 0x2 an
     * isLoading change, and 0x10 asks for the one-time view setup.
     */
    public long dirtyFlags = -1;

    static {
        includeIds.setIncludes(1, new String[]{"no_internet_layout"}, new int[]{4}, new int[]{2131558634});
    }

    public ListWithNoInternetBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the swipe layout, 1 the ConstraintLayout, 2 the list, 3 the progress bar,
        // 4 the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeIds, null));
    }

    private ListWithNoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration ids 0 (isEmpty) and 1 (isLoading) for
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2, (CircularProgressBar) bindings[3], (RecyclerView) bindings[2], (CustomSwipeRefreshLayout) bindings[0]);
        progressBar.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        noInternetBinding = (LinearLayoutItemBinding) bindings[4];
        // Marks the include as owned by this binding; executeBindings, hasPendingBindings and
        // setLifecycleOwner also pass on to it.
        setContainedBinding(noInternetBinding);
        recyclerView.setTag(null);
        swipeRefresh.setTag(null);
        root.setTag(2131362204, this);
        // The placeholder views come from findViewById rather than the binding array, so each is
        // null if the layout lacks that id.
        placeholderLvl0 = root.findViewById(melvitro.shoot.yalla.com.melvitro.R.id.placeholderLvl0);
        placeholderLvl0MainText = root.findViewById(melvitro.shoot.yalla.com.melvitro.R.id.placeholderLvl0MainText);
        placeholderLvl0MoreText = root.findViewById(melvitro.shoot.yalla.com.melvitro.R.id.placeholderLvl0MoreText);

        // Created once with index 1 and attached to swipeRefresh in the first setup pass.
        refreshCallback = new FinishNotifier(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndex(int listenerIndex) {
        // matchViewModel is read once into a local; when it is null a refresh does nothing.
        LineupFragment data = matchViewModel;
        boolean hasDataBindingComponent = false;
        if (data != null) {
            hasDataBindingComponent = true;
        }
        if (hasDataBindingComponent) {
            LineupsViewModel viewModel = data.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> isEmptyLiveData = viewModel.isEmpty;
                if (isEmptyLiveData != null) {
                    // LiveData.setValue must run on the main thread; isEmpty is set to true before
                    // refreshData is called.
                    isEmptyLiveData.setValue(Boolean.TRUE);
                }
            }
            data.refreshData();

        }
    }


    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // insure single use
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // update are kept for the next pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        LineupsViewModel homeVm = homeViewModel;
        int progressBarVisibility = 0;
        boolean isRefreshing;
        int recyclerViewVisibility;

        // 0x1b groups the input bits. An isEmpty change or the setup bit 0x10 reaches the 0x19
        // block, and an isLoading change or 0x10 reaches the 0x1a block.
        if ((localDirtyFlags & 0x1bL) != 0L) {
            if ((localDirtyFlags & 0x19L) != 0L) {
                // read homeViewModel != null ? homeViewModel.isEmpty : null
                LiveData isEmptyLiveData = (homeVm != null) ? homeVm.isEmpty : null;
                // Registers slot 0 on the current isEmpty LiveData, so later changes to it arrive
                // through onChange0.
                updateLiveDataRegistration(0, isEmptyLiveData);

                // read (homeViewModel.isEmpty.getValue() ?? false)
                Boolean isEmptyValue = isEmptyLiveData != null ? (Boolean) isEmptyLiveData.getValue() : null;
                // A null view model, LiveData or value all count as false.
                isRefreshing = isEmptyValue != null ? isEmptyValue : false;
            } else {
                isRefreshing = false;
            }
            long loadingFlags = localDirtyFlags & 0x1aL;
            if (loadingFlags != 0L) {
                // read homeViewModel != null ? homeViewModel.isLoading : null
                LiveData isLoadingLiveData = (homeVm != null) ? homeVm.isLoading : null;
                boolean isLoadingSet = true;
                updateLiveDataRegistration(1, isLoadingLiveData);

                // read (homeViewModel.isLoading.getValue() ?? false)
                Boolean isLoadingValue = isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null;
                // Both null and false leave isLoadingSet false.
                if (isLoadingValue == null || !isLoadingValue) {
                    isLoadingSet = false;
                }
                if (loadingFlags != 0L) {
                    if (isLoadingSet) {
                        localDirtyFlags |= 0x40L;
                        localDirtyFlags |= 0x100L;
                    } else {
                        localDirtyFlags |= 0x20L;
                        localDirtyFlags |= 0x80L;
                    }
                }

                // list shown and progress hidden only while the value is true
                recyclerViewVisibility = isLoadingSet ? View.VISIBLE : View.INVISIBLE;
                if (isLoadingSet) {
                    progressBarVisibility = View.GONE;
                }
            } else {
                recyclerViewVisibility = 0;
            }
        } else {
            recyclerViewVisibility = 0;
            isRefreshing = false;
        }
        // First pass after construction: only 0x10 is set. With homeViewModel null, isLoading
        // reads false, so the progress bar gets VISIBLE (0), the list gets INVISIBLE, and the
        // spinner is off.
        if ((localDirtyFlags & 0x1aL) != 0) {

            progressBar.setVisibility(progressBarVisibility);
            recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Runs on the setup bit only, so item animations are removed and the swipe layout is wired
        // and styled once per invalidateAll.
        if ((localDirtyFlags & 0x10L) != 0) {

            recyclerView.setItemAnimator(null);
            swipeRefresh.setOnRefreshListener(refreshCallback);
            RefreshStyler.applyStyle(swipeRefresh);
        }

        if ((localDirtyFlags & 0x19L) != 0) {

            swipeRefresh.setRefreshing(isRefreshing);
        }
        // Runs on every pass, whatever dirty bits are set.
        ViewDataBinding.executeBindingsOn(noInternetBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        noInternetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isEmpty and slot 1 is isLoading, matching the ids given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0: {
                return onChange0((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChange1((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChange0(LiveData<Boolean> Object, int fieldId) {
        // Only fieldId 0 sets the bit; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChange1(LiveData<Boolean> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, and the include is given the same one.
        super.setLifecycleOwner(lifecycleOwner);
        noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }

}
