/*
 * Keeps a horizontal tab strip (a RecyclerView backed by TabAdapter) and a CustomViewPager of
 * fragments in step. setFragments stores every input, finds both views inside parentView, builds
 * the tabs and a FragmentStatePagerAdapter over fragmentList, and must run first, since the other
 * methods dereference the views, titles and layout manager it sets. The helper listens to its own
 * pager: each selected page moves the tab highlight, scrolls the strip to one end and calls
 * updateFragmentData, which refreshes that page's fragment once its initial load is done and
 * retries every 50 ms until then. resume and pause rebuild the tabs whenever the state flips.
 */
package app.adapter

import android.app.Activity
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.content.AppUtils
import app.content.TimeUpdateScheduler
import app.ui.base.BaseFragment
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub
import unnamed.FragmentRefresher
import melvitro.shoot.yalla.com.melvitro.R
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CustomViewPager

class ViewPagerHelper : ItemClickCallback, ViewPager.OnPageChangeListener {
    private var fragmentManager: FragmentManager? = null
    lateinit var viewPager2: CustomViewPager
    interface OnReadyListener {
        fun onReady()
    }
    private var activity: Activity? = null
    var fragmentList: List<Fragment>? = null
    private var titles: List<String>? = null
    /**
     * Holds the companion's resume (1) or pause (0) value; it starts at 0, so the first resume()
     * call after setup rebuilds the tabs.
     */
    private var pageState: Byte = 0
    private var selectable: Boolean = false
    var callback: TimeUpdateScheduler? = null
    private lateinit var parentView: View
    var recyclerView: RecyclerView? = null
    private var listener: AppUtils? = null
    private var options: RequestManager? = null
    private var onReadyListener: OnReadyListener? = null
    private var userScrolled: Boolean = false
    
    /**
     * Throws if titles is null or has no entry at the pager's current index.
     */
    val currentTitle: String
        get() = titles!![viewPager2.currentItem]

    @JvmField var tabsPagerAdapter: TabAdapter? = null
    var tabsAdapter: FragmentStatePagerAdapter? = null

    private var layoutManager: LinearLayoutManager? = null
    
    val currentPosition: Int
        get() = viewPager2.getCurrentItem()

    fun resume() {
        // Rebuilds only on a pause-to-resume change, so repeated resume calls leave the tabs
        // untouched; pause below mirrors this for the other direction.
        if (pageState.toInt() == pause.toInt()) {
            setupTabs()
        }

        pageState = resume.toByte()
    }

    fun pause() {
        if (pageState.toInt() == resume.toInt()) {
            setupTabs()
        }

        pageState = pause.toByte()
    }

    fun selectTab(position: Int) {
        try {
            viewPager2.setCurrentItem(position, true)
        } catch (e: Exception) {

        }

    }

    fun selectTabDelayed(position: Int) {
        // The Handler binds to the calling thread's looper, so selectTab runs on that thread 200
        // ms later; the caller must be on a looper thread such as the main thread.
        val selectTabHandler = Handler()
        selectTabHandler.postDelayed({ selectTab(position) }, 200)
    }

    /**
     * Replaces the layout manager and TabAdapter on every call, so the strip's scroll position is
     * reset; recyclerView and viewPager2 must already have been set by setFragments.
     */
    fun setupTabs() {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView!!.setLayoutManager(layoutManager)
        recyclerView!!.setNestedScrollingEnabled(false)
        ViewCompat.setNestedScrollingEnabled(recyclerView!!, false)
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.setItemViewCacheSize(20)
        recyclerView!!.setDrawingCacheEnabled(true)
        recyclerView!!.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        recyclerView!!.setDrawingCacheEnabled(false)
        tabsPagerAdapter = TabAdapter(
                activity,
                titles,
                selectable,
                this,
                recyclerView,
                listener,
                options
        )
        recyclerView!!.setAdapter(tabsPagerAdapter)
        LogHub.info("SETTABSADAPTERNOW!")
        val tabs = tabsPagerAdapter!!
        // Brings the new adapter's highlighted tab in line with the pager's current page,
        // notifying only when the two differ.
        val current: Int = currentPosition
        if (tabs.selectedPosition != current) {
            tabs.selectedPosition = current
            tabs.notifyDataSetChanged()
        }
    }

    fun setFragments(
            fragmentManager: FragmentManager?,
            activity: Activity?,
            fragments: List<Fragment>?,
            titles: List<String>?,
            selectable: Boolean,
            parentView: View,
            callback: TimeUpdateScheduler?,
            listener: AppUtils?,
            options: RequestManager?,
            onReadyListener: OnReadyListener?
    ) {
        this.fragmentManager = fragmentManager
        this.activity = activity
        this.fragmentList = fragments
        this.titles = titles
        this.selectable = selectable
        this.parentView = parentView
        this.callback = callback
        this.listener = listener
        this.options = options
        this.onReadyListener = onReadyListener
        recyclerView = parentView.findViewById(R.id.tabs)
        viewPager2 = parentView.findViewById(R.id.viewpager)
        viewPager2.addOnPageChangeListener(this)
        // Called only after both views are found, because setupTabs dereferences recyclerView and
        // reads the pager's current item.
        setupTabs()
        LogHub.info("setFragmentsAdapter1")
        // Pages come straight from fragmentList by index, so the list must not change size without
        // notifying the adapter; with this behavior flag only the visible page reaches RESUMED.
        tabsAdapter = object : FragmentStatePagerAdapter(
                this.fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = fragmentList!![position]
            override fun getCount() = fragmentList!!.size
        }
        viewPager2.setAdapter(tabsAdapter)
        // The page shown first gets no page-selected call, so it is loaded here as a selected page is.
        updateFragmentData(viewPager2.currentItem)
        val viewHandler = Handler()
        // A null onReadyListener (league and player profiles pass none) is skipped.
        viewHandler.postDelayed({ this.onReadyListener?.onReady() }, 100)
        viewPager2.setOnTouchListener(NoOpTouchListener.NO_OP)
    }

    /**
     * Fragments that are not BaseFragment are skipped; any exception, such as a position outside
     * fragmentList, is printed and dropped.
     */
    fun updateFragmentData(position: Int) {
        try {
            if (fragmentList!![position] is BaseFragment<*>) {
                LogHub.info(
                        "updateFragmentData: " + (fragmentList!![position] as BaseFragment<*>).initialLoadDone + " - " + fragmentList!![position].javaClass.simpleName
                )
                if ((fragmentList!![position] as BaseFragment<*>).initialLoadDone) {
                    // Without an activity, a fragment whose initial load is done gets no refresh.
                    if (activity != null) {
                        activity!!.runOnUiThread(FragmentRefresher(0, position, this))
                    }
                } else {
                    // Retry shortly until the fragment has finished its initial load
                    CoroutineScope(Dispatchers.Main).launch {
                        // Each retry starts a new Main-dispatcher coroutine that checks the
                        // lifecycle first, so the retries stop once the fragment is destroyed.
                        if (fragmentList!![position].lifecycle.currentState != Lifecycle.State.DESTROYED) {
                            delay(50)
                            updateFragmentData(position)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        userScrolled = true
        // A negative position shows the try-again message (duration 1, Toast.LENGTH_LONG) and
        // skips every other update.
        if (position <= -1) {
            val currentActivity = activity!!
            Toast.makeText(currentActivity, currentActivity.getResources().getString(R.string.try_again), 1).show()
            return
        }
        LogHub.debug(position.toString())
        if (tabsPagerAdapter!!.selectedPosition != position) {
            tabsPagerAdapter!!.selectedPosition = position
            tabsPagerAdapter!!.notifyDataSetChanged()
        }
        // Scrolls the strip to one end by halves: with 5 titles, 5 / 2 = 2, so pages 0 and 1 show
        // the first tab and pages 2 to 4 show the last.
        if (position < titles!!.size / 2) {
            layoutManager!!.scrollToPositionWithOffset(0, 0)
        } else {
            layoutManager!!.scrollToPositionWithOffset(titles!!.size - 1, 0)
        }
        updateFragmentData(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        private val resume: Byte = 1
        private val pause: Byte = 0
    }
}
