/*
 * Runs the comment list of a match timeline screen for a host fragment. It inflates and binds the
 * comments layout, asks CommentViewModel for comment pages and new posts, and puts the results
 * into a CommentsAdapter that is stored on the view model as newsRequest. The expected order is
 * inflateView, then initViews once activity is set; initViews may call loadData, which leads to
 * loadComments, while sendComment posts a new comment. Both hand their LiveData to observers built
 * with this helper, and updateComments installs or refreshes the adapter. Keyboard height
 * callbacks and two EventBus messages change padding, focus, scrolling and reaction counts on the
 * same RecyclerView. showCommentViews and hideCommentViews switch between the input row and the
 * bottom start-commenting layout.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments

import android.app.Activity
import android.content.res.Configuration
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageSwitcher
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.content.AppUtils
import app.content.KeyboardAwarePopup
import app.content.KeyboardListener
import app.content.LocaleManager
import app.feed.callbacks.DoneCallback
import app.feed.paging.Paginator
import app.feed.paging.footer.Delegate
import app.feed.paging.footer.EndlessPaginator
import app.feed.paging.footer.SpanSize
import app.match.comments.BottomSheetExpander as BottomSheetShowListener
import app.match.comments.CommentFocusRunnable
import app.match.comments.CommentListObserver
import app.match.comments.CommentPaddingRunnable
import app.match.comments.CommentPostObserver
import app.match.comments.CommentScrollHint
import app.match.comments.CommentsAdapter
import app.match.comments.KeyboardSetupTask
import app.match.comments.LoadMoreCallback
import app.match.comments.ScrollButtonClickListener
import app.match.comments.ScrollPaddingTask
import app.match.comments.ShowCommentsClickListener
import app.match.comments.SubmitCommentClickListener
import app.network.connectivity.ConnectionMonitor
import app.network.connectivity.ToastConnectionLiveData
import app.ui.base.BaseFragment
import app.viewmodel.CommentViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.castorflex.android.circularprogressbar.CircularProgressBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.log.b
import melvitro.shoot.yalla.com.melvitro.R
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageChangeRecyclerViewScrollState
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventCommentReaction

/**
 * Holds the view references and keeps the shared list state in viewModel. The refreshing flag
 * picks between two layouts in initViews: with refreshing, the adapter is built at once from
 * placeholder items and the comments container is hidden. Without it, the container is shown and
 * the adapter is only created when the first page arrives.
 */
class CommentFragmentHelper(
    val fragmentManager: FragmentManager,
    @JvmField
    val currentFragment: Fragment,
    loading: Boolean,
    refreshing: Boolean,
    val languageHelper: LocaleManager,
    @JvmField
    val viewModel: CommentViewModel,
    val connectivityReceiver: ConnectionMonitor,
    retryConnectionHelper: ToastConnectionLiveData,
    @JvmField
    val methods: AppUtils,
    val adsHelper: AdManager,
    val userImageUrl: String
) : KeyboardListener {

    /**
     * lateinit properties throw UninitializedPropertyAccessException if read before initViews
     * binds them. That includes the reads in onKeyboardChanged and updateComments.
     */
    lateinit var noDataView: TextView
    var shimmerLayout: ShimmerFrameLayout? = null
    lateinit var recyclerView: RecyclerView
    /**
     * Inflated only once. A later inflateView reuses it and clears isViewCreated, so initViews
     * does not bind the views a second time.
     */
    var rootView: View? = null
    /**
     * Decides which branch initViews takes. It is true after construction and after the first
     * inflation, and false after a re-inflation that reuses rootView.
     */
    var isViewCreated = false
    /**
     * Must be assigned by the caller before initViews, loadComments, loadData or updateComments.
     * Each of these returns early while it is null.
     */
    @JvmField
    var activity: Activity? = null
    var commentsContainer: FrameLayout? = null
    @JvmField
    var commentEditText: EditText? = null
    var sendImageButton: ImageButton? = null
    @JvmField
    var bottomContainer: FrameLayout? = null
    @JvmField
    var imageSwitcher: ImageSwitcher? = null
    var loadingItem: DoneCallback? = null
    /**
     * Created only by initPagination and detached by hideCommentViews.
     */
    @JvmField
    var paginator: Paginator? = null
    var layoutManager: LinearLayoutManager? = null
    var bottomLayout: LinearLayout? = null
    var sendButton: Button? = null
    @JvmField
    var frameContainer: FrameLayout? = null
    @JvmField
    var progressBar: CircularProgressBar? = null
    @JvmField
    var retryHelper: KeyboardAwarePopup? = null

    /**
     * The constructor flags are copied into the view model, so every later check reads
     * viewModel.loading and viewModel.refreshing rather than the parameters.
     */
    init {
        this.isViewCreated = true
        viewModel.loading = loading
        viewModel.refreshing = refreshing
    }

    /**
     * A positive height is treated as the keyboard opening: listeners are re-checked, a padding
     * task sized to the keyboard is posted, and then a focus task is posted. Zero or less posts
     * the task that restores padding. Posting runs these after the current layout pass; any
     * exception, such as unbound views, is printed and ignored.
     */
    override fun onKeyboardChanged(keyboardHeight: Int, orientation: Int) {
        val orientationAsString = if (orientation == Configuration.ORIENTATION_PORTRAIT)
            "portrait"
        else
            "landscape"
        b.a("onKeyboardHeightChanged in pixels: $keyboardHeight $orientationAsString ${recyclerView.computeVerticalScrollRange()}")
        try {
            if (keyboardHeight > 0) {
                setClickListeners()
                recyclerView.post(ScrollPaddingTask(this, keyboardHeight))
                frameContainer!!.post(CommentFocusRunnable(this))
            } else {
                recyclerView.post(CommentPaddingRunnable(this))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Only delivered after this object is registered with an EventBus, and always on the main
     * thread. The message id serves both as the index into the adapter's comments and as the
     * position given to notifyItemChanged, so the two must line up. Example: likeNum 4, type 1,
     * state false gives 3. Type 3 always adds one reply, and other types change nothing but still
     * trigger the notify. If the adapter is missing or the id is out of range, the exception is
     * dropped and nothing is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEventCommentReaction) {
        try {
            b.a("onMessageEvent: " + event.message.state)
            b.a("onMessageEvent: " + event.message.type)
            b.a("onMessageEvent: " + event.message.id)
            val commentObject = viewModel.newsRequest!!.comments[event.message.id]
            when (event.message.type) {

                1 -> {
                    if (event.message.state) {
                        commentObject.likeNum = commentObject.likeNum + 1
                    } else {
                        commentObject.likeNum = commentObject.likeNum - 1
                    }
                }


                2 -> {
                    if (event.message.state) {
                        commentObject.dislikeNum = commentObject.dislikeNum + 1
                    } else {
                        commentObject.dislikeNum = commentObject.dislikeNum - 1
                    }
                }
                3 -> commentObject.repliesNum = commentObject.repliesNum + 1
                else -> {
                }
            }


            viewModel.newsRequest!!.notifyItemChanged(event.message.id)
        } catch (ex: Exception) {
        }

    }

    /**
     * Swaps in a new vertical LinearLayoutManager whose canScrollVertically returns the flag
     * captured from this event. Because the recycler's layout manager is replaced, it lays out
     * again. The layoutManager field keeps pointing at the manager created in initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageChangeRecyclerViewScrollState) {
        try {
            val layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return event.messageChangeRecyclerViewScrollStateObject.isCanScroll
                }
            }
            recyclerView.layoutManager = layoutManager
        } catch (ex: Exception) {
        }

    }

    /**
     * The send button is disabled before anything else, so a second tap cannot start another post
     * while this one is pending. viewModel.text must hold a numeric string: null fails the !! and
     * non-digits throw NumberFormatException. Observing with viewLifecycleOwner stops delivery
     * once the fragment's view is destroyed, and CommentPostObserver receives the posted text
     * along with the LiveData.
     */
    fun sendComment() {
        sendImageButton!!.isEnabled = false
        val text = commentEditText!!.text.toString()
        b.a("DATATOCOMMENT: " + viewModel.text)
        b.a("DATATOCOMMENT: " + viewModel.savedUserId)
        b.a("DATATOCOMMENT: $text")
        b.a("DATATOCOMMENT: " + viewModel.page)
        val data = viewModel.addComment(
            viewModel.text!!.toInt(),
            viewModel.savedUserId,
            0,
            text,
            viewModel.page
        )
        data.observe(currentFragment.viewLifecycleOwner,
            CommentPostObserver(
                this,
                data,
                text
            )
        )
    }

    // Puts the two header items (ids -1 and -2) at the top unless they are already there
    fun addPlaceholderItems(comments: MutableList<CommentObject>) {
        // Only the first item is checked. Examples: an empty list becomes [-1, -2]; [5, 6] becomes
        // [-1, -2, 5, 6]; a list that already starts with id -1 is left as is.
        if (comments.isEmpty() || comments[0].id != -1) {
            comments.add(0, CommentObject(-1, -1))
            comments.add(1, CommentObject(-2, -2))
        }
    }

    /**
     * Returns without loading when activity is null. A fresh load resets teamId and matchId to 0.
     * showShimmer is 1 exactly when teamId is 0, so a fresh load always asks for the shimmer, and
     * a load-more keeps whatever teamId the previous page left. Exceptions, including a
     * non-numeric viewModel.text, are printed and no observer is attached.
     */
    fun loadComments(isLoadMore: Boolean) {
        try {
            b.a("TYPENEWSIS: " + viewModel.page)
            b.a("TYPENEWSIS2: " + viewModel.text)
            if (activity == null) return
            if (!isLoadMore) {
                viewModel.teamId = 0
                viewModel.matchId = 0
            }
            val showShimmer = if (viewModel.teamId == 0) 1 else 0
            val data = viewModel.loadNewsComments(
                viewModel.text!!.toInt(),
                0,
                viewModel.page,
                viewModel.sortOrder,
                0,
                viewModel.matchId,
                showShimmer,
                currentFragment.viewLifecycleOwner
            )
            data.observe(currentFragment.viewLifecycleOwner,
                CommentListObserver(this, data, isLoadMore, showShimmer)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * With isLoadMore true this method calls sendComment. With false it shows the shimmer (unless
     * the empty text is already visible or refreshing is on), sets noteShown and requests the
     * first page.
     */
    fun loadData(isLoadMore: Boolean) {
        // When isCommentHidden returns true, nothing is loaded and the comment views are hidden.
        if (viewModel.isCommentHidden()) {
            hideCommentViews()
            return
        }
        b.a("THENEWSState:getData ")
        if (activity == null) return
        try {

            if (isLoadMore) {
                sendComment()
            } else {
                try {
                    if (noDataView.visibility != View.VISIBLE && !viewModel.refreshing) {
                        shimmerLayout!!.visibility = View.VISIBLE
                        shimmerLayout!!.startShimmer()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                viewModel.noteShown = true
                loadComments(false)
            }
        } catch (e: Exception) {
            b.a("ERROROCCURNOWINLOGIN: " + e.message)
            try {
                app.util.ToastHelper.showToast(activity!!, activity!!.getString(R.string.no_internet_msg), 1)
            } catch (ex: Exception) {
            }

        }
    }

    /**
     * Records the hidden state, hides the input row and detaches the paginator. isSending is
     * cleared at the same time so a later initPagination can attach a new one. In refreshing mode
     * the first item is kept and the rest removed (5 items become 1). Otherwise the whole
     * RecyclerView is hidden. The start-commenting bottomLayout is shown last, and every !! here
     * requires initViews to have run.
     */
    fun hideCommentViews() {
        viewModel.commentHidden = viewModel.isCommentHidden()
        commentEditText!!.visibility = View.GONE
        sendImageButton!!.visibility = View.GONE
        noDataView.visibility = View.GONE
        if (paginator != null) {
            paginator!!.detach()
            viewModel.isSending = false
        }
        if (viewModel.refreshing) {
            if (viewModel.comments.size > 1) {
                viewModel.comments.subList(1, viewModel.comments.size).clear()
                viewModel.newsRequest!!.notifyDataSetChanged()
            }
        } else {
            recyclerView.visibility = View.GONE
        }

        progressBar!!.visibility = View.GONE
        shimmerLayout!!.visibility = View.GONE
        bottomContainer!!.visibility = View.GONE
        noDataView.visibility = View.GONE
        if (currentFragment is BaseFragment<*>) {
            val baseFragment = currentFragment as BaseFragment<*>
            baseFragment.overlayView!!.visibility = View.GONE
        }
        bottomLayout!!.visibility = View.VISIBLE
    }

    /**
     * Attaches endless paging only when comments exist and teamId is above 1; for example, teamId
     * 1 skips it. isEnabled is cleared even when isSending then stops a second attach. The adapter
     * and layout manager must already be set on the RecyclerView, or IllegalStateException is
     * thrown. The new paginator calls LoadMoreCallback when the user nears the end.
     */
    fun initPagination() {
        if (viewModel.comments.size > 0 && viewModel.teamId > 1) {
            viewModel.isEnabled = false
            if (viewModel.isSending) return
            viewModel.isSending = true
            val callback = LoadMoreCallback(this)
            b.a("INIT PAGINATION RECYCLER")
            val recyclerView = this.recyclerView
            val loadingListItemCreator = Delegate.DEFAULT
            if (recyclerView.adapter == null) {
                throw IllegalStateException("Adapter needs to be set!")
            }
            if (recyclerView.layoutManager == null) {
                throw IllegalStateException("LayoutManager needs to be set on the RecyclerView")
            }

            val spanSizeLookup = SpanSize(recyclerView.layoutManager)
            paginator = EndlessPaginator(
                recyclerView,
                callback,
                decideNumberOfItemsBeforeLoadMore,
                isLoading,
                loadingListItemCreator,
                spanSizeLookup
            )


        }

    }

    /**
     * Threshold passed to EndlessPaginator: loading starts when this many items remain below the
     * last visible one.
     */
    private val decideNumberOfItemsBeforeLoadMore: Int
        get() = 2

    /**
     * Passed as the paginator's initial loading state, so it starts ready to request a page.
     */
    private val isLoading: Boolean
        get() = false

    /**
     * Applies the layout direction on every call, including when the inflated view is reused. For
     * a BottomSheetDialogFragment host, the root layout's height and minimum height are the screen
     * height minus twice the navigation bar height. Example: 1920 px screen, 126 px bar gives 1668
     * px. The dialog must already exist or the !! throws.
     */
    fun inflateView(inflater: LayoutInflater, container: ViewGroup?) {
        if (rootView == null) {
            this.isViewCreated = true
            // Inflate the layout for this fragment

            rootView = inflater.inflate(R.layout.fragment_comments, container, false)
        } else {
            this.isViewCreated = false
        }
        try {
            languageHelper.applyLayoutDirection(rootView)
        } catch (ex: Exception) {
        }

        if (currentFragment is BottomSheetDialogFragment) {

            val rootLayout = rootView!!.findViewById<RelativeLayout>(R.id.root_layout)!!
            val layoutParams = rootLayout.layoutParams as FrameLayout.LayoutParams

            // Navigation bar height, 0 when it cannot be resolved
            var result = 0
            try {
                val resources = activity!!.resources
                val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                result = if (resourceId > 0) {
                    resources.getDimensionPixelSize(resourceId)

                } else
                    0
            } catch (ex: Exception) {
            }


            b.a("THENAVHEIGHT: $result")
            layoutParams.height = methods.getScreenHeight(activity) - 2 * result
            rootLayout.minimumHeight = methods.getScreenHeight(activity) - 2 * result
            rootLayout.layoutParams = layoutParams
            val dialog = (currentFragment as BottomSheetDialogFragment).dialog
            dialog!!.setOnShowListener(BottomSheetShowListener)
        }
    }


    /**
     * Binds views only on the first pass, when isViewCreated is true. The activity is cast to
     * MainActivity, so any other host activity throws ClassCastException.
     */
    fun initViews() {
        b.a("THENEWSState:onViewCreatedComments: " + isViewCreated)
        if (activity == null) return
        if (isViewCreated) {
            recyclerView = rootView!!.findViewById<RecyclerView>(R.id.recycle)!!
            shimmerLayout = rootView!!.findViewById(R.id.shimmer_view_container)
            noDataView = rootView!!.findViewById<TextView>(R.id.txv_no_data)!!
            commentsContainer = rootView!!.findViewById<View>(R.id.comments_container) as FrameLayout
            commentEditText = rootView!!.findViewById<View>(R.id.comment_et) as EditText
            sendImageButton = rootView!!.findViewById<View>(R.id.comment_img_btn) as ImageButton
            bottomContainer = rootView!!.findViewById<View>(R.id.bottom_layout) as FrameLayout
            imageSwitcher = rootView!!.findViewById<View>(R.id.imageSwitcher2) as ImageSwitcher
            val rootLayout = rootView!!.findViewById<RelativeLayout>(R.id.root_layout)
            bottomLayout = rootView!!.findViewById(R.id.comment_container)
            sendButton = rootView!!.findViewById(R.id.start_commenting_btn)
            if (currentFragment is BaseFragment<*>) {
                val baseFragment = currentFragment as BaseFragment<*>
                baseFragment.overlayView = rootView!!.findViewById<View>(R.id.progress_container) as LinearLayout
            }
            frameContainer = rootView!!.findViewById(R.id.container)
            progressBar = rootView!!.findViewById(R.id.progressBar)

            if (activity != null) {
                if (currentFragment is BottomSheetDialogFragment) {
                    // Bottom-sheet hosts get a white container background here. In refreshing mode
                    // this is later replaced by the comment background colour.
                    frameContainer?.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.white_color))
                }

                (activity as MainActivity).setupShimmer(shimmerLayout)

                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

                recyclerView.layoutManager = layoutManager
                b.a("VISIBLEIS00333: " + viewModel.refreshing)
                if (viewModel.refreshing) {
                    commentsContainer!!.visibility = View.GONE
                    if (shimmerLayout != null) shimmerLayout!!.visibility = View.GONE
                    b.a("setAdapterForDisplayFragmentFirstTime")
                    if (activity != null) {
                        recyclerView.visibility = View.VISIBLE


                        val comments = ArrayList<CommentObject>()
                        addPlaceholderItems(comments)

                        // The adapter is built from the two placeholder items only. Real comments
                        // arrive through updateComments, which calls updateComments on this
                        // adapter instead of creating a new one.
                        viewModel.newsRequest = CommentsAdapter(
                            fragmentManager,
                            currentFragment.viewLifecycleOwner,
                            activity,
                            comments,
                            false,
                            0,
                            currentFragment,
                            true,
                            adsHelper,
                            methods,
                            viewModel,
                            connectivityReceiver,
                            languageHelper, userImageUrl
                        )
                        recyclerView.adapter = viewModel.newsRequest
                        recyclerView.animate().alpha(1.0f).setDuration(300)
                    }
                    val params = bottomContainer!!.layoutParams as RelativeLayout.LayoutParams
                    params.bottomMargin = activity!!.resources.getDimension(R.dimen.default_margin).toInt()
                    frameContainer?.setBackgroundColor(activity!!.resources.getColor(R.color.comment_background))

                    // When editing, keyboard setup is delayed by one second so it runs after the
                    // view has settled.
                    if (viewModel.isEdited) {
                        Handler().postDelayed(KeyboardSetupTask(this), 1000)
                    }
                } else {
                    commentsContainer!!.visibility = View.VISIBLE
                    val params = bottomContainer!!.layoutParams as RelativeLayout.LayoutParams
                    params.bottomMargin = activity?.resources?.getDimension(R.dimen.default_margin_huge_medium)?.toInt()!!
                    if (shimmerLayout != null) shimmerLayout!!.visibility = View.VISIBLE
                }
                // BaseFragment hosts do not load here; for every other host the first page is
                // requested now.
                if (currentFragment !is BaseFragment<*>)
                    loadData(false)
                setClickListeners()


                // In refreshing mode with comments hidden, neither branch changes the views; only
                // the non-refreshing layout calls hideCommentViews.
                if (viewModel.isCommentHidden()) {
                    if (!viewModel.refreshing)
                        hideCommentViews()
                } else {
                    showCommentViews()
                }

            }


        } else {
            // On a re-created view, the page is reloaded only while the shimmer is still showing,
            // which means the first load never finished. If shimmerLayout is null, the check
            // throws and the reload happens anyway.
            try {
                if (shimmerLayout!!.visibility == View.VISIBLE) {
                    loadData(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loadData(false)
            }

        }

    }


    /**
     * Does nothing for null data or a missing activity. Placeholders are added only in refreshing
     * mode.
     */
    fun updateComments(data: MutableList<CommentObject>?, isLoadMore: Boolean, loadMoreSize: Int) {
        if (data == null) return
        if (activity == null) return
        progressBar!!.visibility = View.GONE
        b.a("VISIBLEIS0077: items: " + data.size + " :" + isLoadMore)
        if (!data.isEmpty()) {
            if (viewModel.refreshing)
                addPlaceholderItems(data)
            // Keep the draft item at position 4, or at the end of a four-item list
            data.remove(viewModel.draftComment)

            if (data.size >= 5 && data[4].type != 1) {
                data.add(4, viewModel.draftComment)
            } else if (data.size == 4 && data[data.size - 1].type != 1) {
                data.add(viewModel.draftComment)
            }

            try {

                // The first non-empty result creates the adapter. Later first-page results go
                // through the adapter's updateComments. The exception is non-refreshing mode with
                // loadMoreSize of 0 or more: the list is swapped and only the last page is
                // notified. Example: 22 items with loadMoreSize 10 notifies positions 10 to 19. A
                // load-more result only re-attaches the existing adapter.
                if (viewModel.newsRequest == null) {
                    viewModel.newsRequest = CommentsAdapter(
                        fragmentManager,
                        currentFragment.viewLifecycleOwner,
                        activity,
                        data,
                        true,
                        0,
                        currentFragment,
                        viewModel.refreshing,
                        adsHelper,
                        methods,
                        viewModel,
                        connectivityReceiver,
                        languageHelper,
                        userImageUrl
                    )
                    recyclerView.adapter = viewModel.newsRequest
                } else {
                    viewModel.newsRequest!!.noteShown = true
                    if (!isLoadMore) {
                        if (loadMoreSize > -1) {
                            if (viewModel.refreshing) {
                                viewModel.newsRequest!!.updateComments(data)
                            } else {
                                viewModel.newsRequest!!.comments = data
                                viewModel.newsRequest!!.notifyItemRangeChanged(
                                    data.size - loadMoreSize - 2,
                                    loadMoreSize
                                )
                            }
                        } else {
                            viewModel.newsRequest!!.updateComments(data)
                        }
                    } else {
                        recyclerView.adapter = viewModel.newsRequest
                    }
                }
            } catch (ex: Exception) {
                b.a("ERRORISCATCHH: " + ex.message)
                ex.printStackTrace()
                try {
                    recyclerView.adapter = viewModel.newsRequest
                } catch (e: Exception) {
                }

            }

        }

        // An empty first page shows the empty text. An empty load-more result starts a fresh
        // first-page load instead.
        noDataView.visibility = View.GONE
        if (!isLoadMore && data.isEmpty()) {
            noDataView.visibility = View.VISIBLE
        }
        if (isLoadMore && data.isEmpty()) {
            loadData(false)
        }

        // In refreshing mode the shimmer is removed from its parent for good. On a later call it
        // has no parent, the cast throws, and the exception is printed.
        try {
            shimmerLayout!!.stopShimmer()
            shimmerLayout!!.visibility = View.GONE
            if (viewModel.refreshing) {
                (shimmerLayout!!.parent as ViewManager).removeView(shimmerLayout)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        recyclerView.visibility = View.VISIBLE
        recyclerView.animate().alpha(1.0f).setDuration(300)
        // The scroll hint and the bottom-container listener are set up only when hasMore is false.
        // Setting it true first keeps this from repeating on the next result until something
        // clears it again.
        if (!viewModel.hasMore) {
            viewModel.hasMore = true
            Handler().postDelayed(CommentScrollHint(this), 250)
            bottomContainer!!.setOnClickListener(ScrollButtonClickListener(this))

        }
    }


    /**
     * The hasOnClickListeners checks keep the existing listeners, so onKeyboardChanged can call
     * this every time the keyboard opens without replacing them.
     */
    fun setClickListeners() {
        if (!sendImageButton!!.hasOnClickListeners())
            sendImageButton!!.setOnClickListener(SubmitCommentClickListener(this))

        if (!sendButton!!.hasOnClickListeners())
            sendButton!!.setOnClickListener(ShowCommentsClickListener(this))
    }

    /**
     * Shows the input row and tries to attach paging. The shimmer is shown as a loading state
     * until updateComments hides it. The comments container is left alone in refreshing mode,
     * where initViews hid it.
     */
    fun showCommentViews() {
        viewModel.commentHidden = viewModel.isCommentHidden()
        commentEditText!!.visibility = View.VISIBLE
        sendImageButton!!.visibility = View.VISIBLE
        initPagination()
        if (!viewModel.refreshing)
            commentsContainer!!.visibility = View.VISIBLE
        bottomLayout!!.visibility = View.GONE
        shimmerLayout!!.visibility = View.VISIBLE
    }

}
