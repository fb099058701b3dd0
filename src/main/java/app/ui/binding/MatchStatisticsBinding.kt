/*
 * Binds the match statistics screen: a swipe-to-refresh layout that holds a scroll view, three
 * RecyclerViews, a possession section with three included divider rows, a no-internet layout, and
 * a shimmer placeholder made of one possession shimmer and fifteen row shimmers. The two-argument
 * constructor has ViewDataBinding.mapBindings fill a 32-slot view array. The private constructor
 * hands fixed slots of that array to ShimmerListBinding and keeps the rest as fields. The only
 * state shared across methods is mDirtyFlags, a bit set guarded by synchronized(this):
 * invalidateAll and the onFieldChange handlers set bits, and executeBindings reads and clears them
 * to decide what to update, including the refresh spinner driven by the firstLoad LiveData.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner are each passed on to
 * all 21 included bindings.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.callback.FinishNotifier
import app.ui.callback.IntCallback
import com.facebook.shimmer.ShimmerFrameLayout
import common.adapters.RefreshStyler
import melvitro.shoot.yalla.com.melvitro.R
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CustomSwipeRefreshLayout

/**
 * Callers reach this private constructor only through the two-argument constructor. The superclass
 * receives slots 0, 2, 4, 5, 6, 9, 10, 11, 12, 30 and 31, and the non-null casts throw if any of
 * those slots is empty or holds another type. The count 5 matches the five local field ids, 0 to
 * 4, that onFieldChange handles.
 */
class MatchStatisticsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ShimmerListBinding(
    bindingComponent, view, 5,
    os[2] as FrameLayout,
    os[10] as AbstractFourViewBinding,
    os[12] as AbstractFourViewBinding,
    os[11] as AbstractFourViewBinding,
    os[9] as AbstractCircularProgressBinding,
    os[30] as NestedScrollView,
    os[4] as RecyclerView,
    os[6] as RecyclerView,
    os[5] as RecyclerView,
    os[31] as ShimmerFrameLayout,
    os[0] as CustomSwipeRefreshLayout,
), IntCallback {
    
    companion object {
        /**
         * Each setIncludes call gives the slot of the parent view, the included layout names, the
         * slots where the child bindings are stored and their layout resources. For example, the
         * fifteen row shimmer includes inside view 8 fill slots 14 through 28, and the three
         * dividers inside view 3 fill slots 10 to 12. The size 32 covers slots 0 through 31.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(32).apply {
            setIncludes(1, arrayOf("no_internet_layout"), intArrayOf(29), intArrayOf(R.layout.no_internet_layout))
            setIncludes(2, arrayOf("statistics_possession"), intArrayOf(9), intArrayOf(R.layout.statistics_possession))
            setIncludes(3, arrayOf("layout_horizontal_divider_small_font", "layout_horizontal_divider_small_font", "layout_horizontal_divider_small_font"), intArrayOf(10, 11, 12), intArrayOf(R.layout.layout_horizontal_divider_small_font, R.layout.layout_horizontal_divider_small_font, R.layout.layout_horizontal_divider_small_font))
            setIncludes(7, arrayOf("statistics_possession_shimmer"), intArrayOf(13), intArrayOf(R.layout.statistics_possession_shimmer))
            setIncludes(8, arrayOf("row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer", "row_statistics_type_shimmer"), intArrayOf(14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28), intArrayOf(R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer, R.layout.row_statistics_type_shimmer))
        }

        /**
         * These views are located by id instead of by binding tag: the scroll view is stored in
         * slot 30 and the shimmer list in slot 31, and both go to the superclass.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.scrollView, 30)
            put(R.id.shimmer_list, 31)
        }
    }
    
    /**
     * mapBindings walks the view tree once and returns the 32-slot array that the private
     * constructor reads by fixed index.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds)
    )
    
    /**
     * Holds -1 (all bits set) only until init calls invalidateAll, which replaces it with 0x80.
     * Bit 0x1 marks a firstLoad change, bits 0x2, 0x4, 0x8 and 0x10 mark the included bindings
     * reported through onFieldChange ids 1 to 4, and 0x80 requests the full pass in
     * executeBindings.
     */
    var mDirtyFlags: Long = -1L
    
    /**
     * These are the slots not passed to the superclass. Plain views use non-null casts and
     * included bindings use nullable casts; slot 1 is the parent of the no-internet include in
     * slot 29.
     */
    val statisticsRoot: ConstraintLayout = os[1] as ConstraintLayout
    val noInternetLayout: AbstractLinearBinding? = os[29] as AbstractLinearBinding?
    val possessionContainer: LinearLayout = os[3] as LinearLayout
    val shimmerContainer: LinearLayout = os[7] as LinearLayout
    val possessionShimmer: AbstractCircularTextBinding? = os[13] as AbstractCircularTextBinding?
    val typeShimmerContainer: LinearLayout = os[8] as LinearLayout
    /**
     * The row fields are declared out of order, but each name's number equals its slot minus 14;
     * for example, rowShimmer9 reads slot 23.
     */
    val rowShimmer0: ProgressPairBinding? = os[14] as ProgressPairBinding?
    val rowShimmer9: ProgressPairBinding? = os[23] as ProgressPairBinding?
    val rowShimmer10: ProgressPairBinding? = os[24] as ProgressPairBinding?
    val rowShimmer11: ProgressPairBinding? = os[25] as ProgressPairBinding?
    val rowShimmer12: ProgressPairBinding? = os[26] as ProgressPairBinding?
    val rowShimmer13: ProgressPairBinding? = os[27] as ProgressPairBinding?
    val rowShimmer14: ProgressPairBinding? = os[28] as ProgressPairBinding?
    val rowShimmer1: ProgressPairBinding? = os[15] as ProgressPairBinding?
    val rowShimmer3: ProgressPairBinding? = os[17] as ProgressPairBinding?
    val rowShimmer2: ProgressPairBinding? = os[16] as ProgressPairBinding?
    val rowShimmer4: ProgressPairBinding? = os[18] as ProgressPairBinding?
    val rowShimmer5: ProgressPairBinding? = os[19] as ProgressPairBinding?
    val rowShimmer6: ProgressPairBinding? = os[20] as ProgressPairBinding?
    val rowShimmer7: ProgressPairBinding? = os[21] as ProgressPairBinding?
    val rowShimmer8: ProgressPairBinding? = os[22] as ProgressPairBinding?
    
    val refreshCallback: SwipeRefreshLayout.OnRefreshListener
    
    /**
     * Clears the tags on the views this binding holds directly and registers every include as a
     * child binding. It then stores this binding on the root view, builds the refresh listener and
     * calls invalidateAll, so the first executeBindings pass does the full setup.
     */
    init {
        container.setTag(null)
        setContainedBinding(tabHeader)
        setContainedBinding(topTabs)
        setContainedBinding(bottomTabs)
        setContainedBinding(midTabs)
        statisticsRoot.setTag(null)
        setContainedBinding(noInternetLayout)
        possessionContainer.setTag(null)
        shimmerContainer.setTag(null)
        setContainedBinding(possessionShimmer)
        typeShimmerContainer.setTag(null)
        setContainedBinding(rowShimmer0)
        setContainedBinding(rowShimmer9)
        setContainedBinding(rowShimmer10)
        setContainedBinding(rowShimmer11)
        setContainedBinding(rowShimmer12)
        setContainedBinding(rowShimmer13)
        setContainedBinding(rowShimmer14)
        setContainedBinding(rowShimmer1)
        setContainedBinding(rowShimmer3)
        setContainedBinding(rowShimmer2)
        setContainedBinding(rowShimmer4)
        setContainedBinding(rowShimmer5)
        setContainedBinding(rowShimmer6)
        setContainedBinding(rowShimmer7)
        setContainedBinding(rowShimmer8)
        listView.setTag(null)
        secondListView.setTag(null)
        thirdListView.setTag(null)
        refreshLayout.setTag(null)
        view.setTag(2131362204, this)
        // Must be assigned before invalidateAll, because the 0x80 block in executeBindings
        // attaches this listener to refreshLayout; the FinishNotifier receives this binding and
        // the id 1.
        refreshCallback = FinishNotifier(this, 1)
        invalidateAll()
    }
    
    /**
     * The index argument is ignored. With no matchesViewModel the method does nothing. Otherwise
     * the ?. chain skips the firstLoad write if viewModel or firstLoad is null, but fetchData
     * still runs, and refreshLiveData(false) runs only when parentFragment is a
     * MatchProfileActivity.
     */
    override fun onIndex(index: Int) {
        val matchesViewModel = this.matchesViewModel
        if (matchesViewModel != null){
            matchesViewModel.viewModel?.firstLoad?.setValue(true)
            matchesViewModel.fetchData()
            if (matchesViewModel.parentFragment is MatchProfileActivity)
                (matchesViewModel.parentFragment as MatchProfileActivity).refreshLiveData(false)
        }
    }
    
    /**
     * Reads and clears the dirty bits in one locked step, so a change flagged while this pass runs
     * sets fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var firstLoadValue = false
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        
        val statsViewModel = this.statsViewModel
        
        // The mask 0xc1 covers bits 0x1, 0x40 and 0x80. After invalidateAll the flags are 0x80, so
        // this block and the setup block below both run. After only a firstLoad change the flags
        // are 0x1, so this block runs but the 0x80 setup block does not.
        if ((dirtyFlags and 0xc1L) != 0L) {
            val liveData = statsViewModel?.firstLoad
            // Registers the LiveData under local field id 0, so its updates come back through
            // onFieldChange to onFirstLoadChange. With no statsViewModel, null is registered in
            // its place.
            updateLiveDataRegistration(0, liveData)
            // A null view model, a null LiveData or a null value all produce false.
            firstLoadValue = liveData?.value as Boolean? ?: false
        }
       
        // Runs only after invalidateAll: it turns off item animations on the three lists, attaches
        // the refresh listener and applies the refresh styling.
        if ((dirtyFlags and 0x80L) != 0L) {
            listView.itemAnimator= null
            secondListView.itemAnimator= null
            thirdListView.itemAnimator= null
            refreshLayout.setOnRefreshListener( refreshCallback)
            RefreshStyler.applyStyle(refreshLayout)
        }
        
        // Uses the same mask as the read above, so firstLoadValue here is always the freshly read
        // value and never the false default.
        if ((dirtyFlags and 0xc1L) != 0L) {
            refreshLayout.isRefreshing = firstLoadValue
        }
        
        // The child bindings run after this binding's own views are set, and each child is
        // executed once per pass.
        ViewDataBinding.executeBindingsOn(midTabs)
        ViewDataBinding.executeBindingsOn(tabHeader)
        ViewDataBinding.executeBindingsOn(bottomTabs)
        ViewDataBinding.executeBindingsOn(topTabs)
        ViewDataBinding.executeBindingsOn(possessionShimmer)
        ViewDataBinding.executeBindingsOn(rowShimmer0)
        ViewDataBinding.executeBindingsOn(rowShimmer1)
        ViewDataBinding.executeBindingsOn(rowShimmer2)
        ViewDataBinding.executeBindingsOn(rowShimmer3)
        ViewDataBinding.executeBindingsOn(rowShimmer4)
        ViewDataBinding.executeBindingsOn(rowShimmer5)
        ViewDataBinding.executeBindingsOn(rowShimmer6)
        ViewDataBinding.executeBindingsOn(rowShimmer7)
        ViewDataBinding.executeBindingsOn(rowShimmer8)
        ViewDataBinding.executeBindingsOn(rowShimmer9)
        ViewDataBinding.executeBindingsOn(rowShimmer10)
        ViewDataBinding.executeBindingsOn(rowShimmer11)
        ViewDataBinding.executeBindingsOn(rowShimmer12)
        ViewDataBinding.executeBindingsOn(rowShimmer13)
        ViewDataBinding.executeBindingsOn(rowShimmer14)
        ViewDataBinding.executeBindingsOn(noInternetLayout)
    }
    
    /**
     * Reports pending work if this binding has any dirty bit or any child does. Only the read of
     * mDirtyFlags is locked; the child checks run outside the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        if (midTabs.hasPendingBindings()) return true
        if (tabHeader.hasPendingBindings()) return true
        if (bottomTabs.hasPendingBindings()) return true
        if (topTabs.hasPendingBindings()) return true
        if (possessionShimmer!!.hasPendingBindings()) return true
        if (rowShimmer0!!.hasPendingBindings()) return true
        if (rowShimmer1!!.hasPendingBindings()) return true
        if (rowShimmer2!!.hasPendingBindings()) return true
        if (rowShimmer3!!.hasPendingBindings()) return true
        if (rowShimmer4!!.hasPendingBindings()) return true
        if (rowShimmer5!!.hasPendingBindings()) return true
        if (rowShimmer6!!.hasPendingBindings()) return true
        if (rowShimmer7!!.hasPendingBindings()) return true
        if (rowShimmer8!!.hasPendingBindings()) return true
        if (rowShimmer9!!.hasPendingBindings()) return true
        if (rowShimmer10!!.hasPendingBindings()) return true
        if (rowShimmer11!!.hasPendingBindings()) return true
        if (rowShimmer12!!.hasPendingBindings()) return true
        if (rowShimmer13!!.hasPendingBindings()) return true
        if (rowShimmer14!!.hasPendingBindings()) return true
        if (noInternetLayout!!.hasPendingBindings()) return true
        return false
    }
    
    /**
     * Sets the flags to exactly 0x80, replacing any other pending bits. A firstLoad change still
     * gets handled, because 0x80 falls inside the 0xc1 mask. The method then invalidates every
     * child and schedules a rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        midTabs.invalidateAll()
        tabHeader.invalidateAll()
        bottomTabs.invalidateAll()
        topTabs.invalidateAll()
        possessionShimmer!!.invalidateAll()
        rowShimmer0!!.invalidateAll()
        rowShimmer1!!.invalidateAll()
        rowShimmer2!!.invalidateAll()
        rowShimmer3!!.invalidateAll()
        rowShimmer4!!.invalidateAll()
        rowShimmer5!!.invalidateAll()
        rowShimmer6!!.invalidateAll()
        rowShimmer7!!.invalidateAll()
        rowShimmer8!!.invalidateAll()
        rowShimmer9!!.invalidateAll()
        rowShimmer10!!.invalidateAll()
        rowShimmer11!!.invalidateAll()
        rowShimmer12!!.invalidateAll()
        rowShimmer13!!.invalidateAll()
        rowShimmer14!!.invalidateAll()
        noInternetLayout!!.invalidateAll()
        requestRebind()
    }
    
    /**
     * Routes a change from a registered observable by local field id: 0 is the firstLoad LiveData
     * and 1 to 4 are included bindings, while any other id returns false. Returning true tells the
     * base class to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onFirstLoadChange(observable as LiveData<*>?, fieldId)
            1 -> onTopTabsChange(observable as AbstractFourViewBinding?, fieldId)
            2 -> onMidTabsChange(observable as AbstractCircularProgressBinding?, fieldId)
            3 -> onBottomTabsChange(observable as AbstractFourViewBinding?, fieldId)
            4 -> onTabHeaderChange(observable as AbstractFourViewBinding?, fieldId)
            else -> false
        }
    }
    
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other fieldId leaves the flags unchanged
     * and returns false.
     */
    private fun onFirstLoadChange(obj: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }
    
    /**
     * Follows the same pattern as onFirstLoadChange, using bit 0x2.
     */
    private fun onTopTabsChange(obj: AbstractFourViewBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }
    
    /**
     * Follows the same pattern, using bit 0x4.
     */
    private fun onMidTabsChange(obj: AbstractCircularProgressBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }
    
    /**
     * Follows the same pattern, using bit 0x8.
     */
    private fun onBottomTabsChange(obj: AbstractFourViewBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }
    
    /**
     * Follows the same pattern, using bit 0x10.
     */
    private fun onTabHeaderChange(obj: AbstractFourViewBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    
    /**
     * Gives the owner to the base class first, which the firstLoad LiveData registered in
     * executeBindings observes with. The owner is then passed to all 21 included bindings, so
     * their own LiveData follows the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        midTabs.setLifecycleOwner(lifecycleOwner)
        tabHeader.setLifecycleOwner(lifecycleOwner)
        bottomTabs.setLifecycleOwner(lifecycleOwner)
        topTabs.setLifecycleOwner(lifecycleOwner)
        possessionShimmer!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer0!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer1!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer2!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer3!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer4!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer5!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer6!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer7!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer8!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer9!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer10!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer11!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer12!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer13!!.setLifecycleOwner(lifecycleOwner)
        rowShimmer14!!.setLifecycleOwner(lifecycleOwner)
        noInternetLayout!!.setLifecycleOwner(lifecycleOwner)
    }
}
