/*
 * Serves as an abstract base for a fragment that plays one video inside a container layout, with
 * like and dislike bars, a loading shimmer, error feedback and fullscreen switching. onViewCreated
 * copies the launch arguments into the fragment-scoped VideoPlayerViewModel and then calls
 * bindViews. bindViews looks up the views, rewires the comment controls of a parent
 * VideoPlayerFragment, and sets up reactions only when isVideoDataMissing is false. It also
 * requests a rewarded ad whose callbacks flip the view model's isError and isFinished flags before
 * calling the abstract onAdOpened or onAdClosed. The fullscreen and lifecycle methods keep window
 * flags, orientation, EventBus subscriptions and the banner and list-scroll messages in step with
 * viewModel.isPaused.
 */
package app.video.player.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.varunest.sparkbutton.SparkButton

import org.greenrobot.eventbus.EventBus

import app.log.LogHub
import app.feed.callbacks.FlagCallback
import app.newsdetail.ui.reaction.ReactionController
import app.ui.base.BaseFragment
import app.util.ToastHelper
import app.viewmodel.VideoViewModel as VideoPlayerViewModel

import unnamed.ShareClickListener

import melvitro.shoot.yalla.com.melvitro.R
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment
import melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageChangeRecyclerViewScrollState
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageChangeRecyclerViewScrollStateObject
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayer
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayerObject
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageToggleBannerAdsVisibility

abstract class BaseVideoPlayerFragment : BaseFragment<VideoPlayerViewModel>() {
    /**
     * Taken from the parent VideoPlayerFragment's video container in bindViews, and resized by
     * enterFullscreen and exitFullscreen; it stays null under any other parent, and both methods
     * then skip the resize.
     */
    @kotlin.jvm.JvmField
    var fullscreenContainer: FrameLayout? = null
    /**
     * Host view for whatever showInContainer places; showErrorMessage also uses it as the inflate
     * parent.
     */
    var containerLayout: FrameLayout? = null
    /**
     * Loading placeholder handed to MainActivity.setupShimmer in bindViews and detached again by
     * removeShimmer.
     */
    var shimmerLayout: ShimmerFrameLayout? = null
    var likeLayout: LinearLayout? = null
    var dislikeLayout: LinearLayout? = null
    /**
     * The like and dislike layouts, buttons and count texts are only looked up here;
     * setupReactionButtons passes them all to ReactionController.
     */
    var likeButton: SparkButton? = null
    var likeCountText: TextView? = null
    var dislikeButton: SparkButton? = null
    var dislikeCountText: TextView? = null
    /**
     * Both tap layouts get a ShareClickListener in bindViews, told apart only by the index they
     * are built with.
     */
    var dislikeTapLayout: LinearLayout? = null
    var likeTapLayout: LinearLayout? = null
    /**
     * Spinner and status text are recoloured by showVideoError, and only when it reports an error.
     */
    var spinnerIcon: MyImageView? = null
    var statusText: TextView? = null
    /**
     * Both reaction bars share one visibility, decided in bindViews from viewModel.visible.
     */
    var reactionBarTop: LinearLayout? = null
    var reactionBarBottom: LinearLayout? = null
    /**
     * Assigned once by createViewModel; the same instance is then read by every method below.
     */
    lateinit var viewModel: VideoPlayerViewModel
    /**
     * The last snackbar built by showVideoError; while it is on screen, further showVideoError
     * calls return early, and onDestroy dismisses it.
     */
    @kotlin.jvm.JvmField
    var errorSnackbar: Snackbar? = null
    abstract fun onAdOpened()
    override fun shouldShowAds(): Boolean {
        return false
    }

    abstract fun onAdClosed()
    /**
     * Builds the view model only on the first call, scoped to this fragment through
     * ViewModelProvider and the inherited factory, and returns that same instance on later calls.
     */
    override fun createViewModel(): VideoPlayerViewModel {
        if (!this::viewModel.isInitialized) {
            val factory = factory
            viewModel = ViewModelProvider(this, factory).get<VideoPlayerViewModel>(
                VideoPlayerViewModel::class.java
            )
        }
        return viewModel as VideoPlayerViewModel
    }

    /**
     * Asks the view model for the video by videoId and sourceType and, when LiveData comes back,
     * observes it with VideoInfoObserver bound to viewLifecycleOwner, so the observer is removed
     * when the view is destroyed.
     */
    override fun refreshData() {
        val viewModel: VideoPlayerViewModel? = viewModel
        if (viewModel != null) {
            val position = viewModel.videoId
            val videoData = viewModel.getVideoById(position, viewModel.sourceType, viewLifecycleOwner)
            if (videoData != null) {
                videoData.observe(viewLifecycleOwner, VideoInfoObserver<Any>(videoData, position, this))
            }
        }
    }

    abstract fun onVideoLoaded()
    /**
     * Returns early without arguments, an attached activity or a created view, leaving every view
     * field null; onViewCreated calls it after the arguments are copied, so isVideoDataMissing and
     * visible already reflect them.
     */
    fun bindViews() {
        if (arguments == null) return
        if (activity == null) return
        if (view == null) return
        if (parentFragment is VideoPlayerFragment) {
            fullscreenContainer = (parentFragment as VideoPlayerFragment?)!!.getVideoContainer()
        }
        containerLayout = requireView().findViewById(R.id.containerLayout)
        shimmerLayout = requireView().findViewById(R.id.shimmerLayout)
        overlayView = requireView().findViewById(R.id.overlayView)
        likeLayout = requireView().findViewById(R.id.likeLayout)
        likeButton = requireView().findViewById<View>(R.id.likeButton) as SparkButton
        likeCountText = requireView().findViewById<View>(R.id.likeCountText) as TextView
        dislikeLayout = requireView().findViewById(R.id.dislikeLayout)
        dislikeButton = requireView().findViewById<View>(R.id.dislikeButton) as SparkButton
        dislikeCountText = requireView().findViewById<View>(R.id.dislikeCountText) as TextView
        likeTapLayout = requireView().findViewById(R.id.likeTapLayout)
        dislikeTapLayout = requireView().findViewById<View>(R.id.dislikeTapLayout) as LinearLayout
        spinnerIcon = requireView().findViewById(R.id.spinnerIcon)
        statusText = requireView().findViewById(R.id.statusText)
        reactionBarTop = requireView().findViewById(R.id.reactionBarTop)
        reactionBarBottom = requireView().findViewById(R.id.reactionBarBottom)
        // Both reaction buttons start disabled here.
        likeButton?.setEnabled(false)
        dislikeButton?.setEnabled(false)
        (activity as MainActivity?)?.setupShimmer(shimmerLayout)
        // Under a VideoPlayerFragment parent, the helper of the parent's comment fragment first
        // hides its current bottomContainer. It is then pointed at the input field, post button,
        // comment container and unauthorized container found in the parent's dataHolder view.
        // Click listeners are set and the parent refreshes playback only after those four views
        // are assigned. If any step in this chain throws, for example on a null bottomContainer or
        // dataHolder view, the rest of the chain is skipped and bindViews continues.
        if (parentFragment is VideoPlayerFragment) {
            val videoPlayerFragment = parentFragment as VideoPlayerFragment?
            if (videoPlayerFragment != null) {
                try {
                    videoPlayerFragment.getViewModel()
                        .commentFragment
                        .viewModel.helper.bottomContainer!!
                        .setVisibility(View.GONE)
                    val parentViewModel = videoPlayerFragment.getViewModel()
                    parentViewModel.commentFragment.viewModel.helper.commentEditText =
                        parentViewModel.dataHolder.view!!.findViewById(R.id.inputField)
                    parentViewModel.commentFragment.viewModel.helper.sendImageButton =
                        parentViewModel.dataHolder.view!!.findViewById(R.id.postButton)
                    parentViewModel.commentFragment.viewModel.helper.bottomContainer =
                        parentViewModel.dataHolder.view!!.findViewById(R.id.commentContainer)
                    parentViewModel.commentFragment.viewModel.helper.bottomLayout =
                        parentViewModel.dataHolder.view!!.findViewById(R.id.unauthorizedContainer)
                    parentViewModel.commentFragment.viewModel.helper.setClickListeners()
                    videoPlayerFragment.updatePlayback()
                } catch (exception: Exception) {
                }
            }
        }
        // Reactions are wired only when a non-empty link and non-negative like and dislike counts
        // came in with the arguments.
        if (!isVideoDataMissing) {
            setupReactionButtons()
        }
        // The like tap area gets index 0 and the dislike tap area index 1.
        likeTapLayout?.setOnClickListener(ShareClickListener(0, this))
        dislikeTapLayout?.setOnClickListener(ShareClickListener(1, this))
        // Requests a rewarded ad and attaches callbacks that run when the ad is shown or
        // dismissed; a failure to show it is ignored.
        adsHelper.videoLoader.loadRewardedAd(
            getActivity(),
            context,
            object : com.google.android.gms.ads.FullScreenContentCallback() {
                // Handle ad close
                override fun onAdDismissedFullScreenContent() {
                    // Callbacks that arrive after the fragment has lost its activity do nothing.
                    // On dismissal, isError is cleared and isFinished is set before onAdClosed
                    // runs.
                    if (activity == null) return
                    LogHub.info("onRewardedAdClosed")
                    viewModel?.isError = false
                    viewModel?.isFinished = true
                    this@BaseVideoPlayerFragment.onAdClosed()
                }

                override fun onAdShowedFullScreenContent() {
                    // While the ad covers the screen, isError is set to true before the subclass
                    // is told through onAdOpened.
                    if (activity == null) return
                    LogHub.info("onRewardedAdOpened")
                    viewModel?.isError = true
                    this@BaseVideoPlayerFragment.onAdOpened()
                }

                override fun onAdFailedToShowFullScreenContent(p0: com.google.android.gms.ads.AdError) {
                }
            }
        )
        // viewModel.visible comes from the extra_show_reaction argument, so the bars show only
        // when the launcher asked for them.
        if (viewModel != null && viewModel!!.visible!!) {
            reactionBarTop?.setVisibility(View.VISIBLE)
            reactionBarBottom?.setVisibility(View.VISIBLE)
        } else {
            reactionBarTop?.setVisibility(View.GONE)
            reactionBarBottom?.setVisibility(View.GONE)
        }
    }

    /**
     * Makes view the only child of containerLayout. A view can have only one parent, and addView
     * throws IllegalStateException for a view that still has one, so the view is detached from its
     * current parent first.
     */
    fun showInContainer(view: View) {
        containerLayout?.removeAllViews()
        if (view.parent != null) {
            val parent = view.parent as ViewGroup
            parent.removeView(view)
        }
        containerLayout?.addView(view)
    }

    /**
     * Inflating with attachToRoot true adds error_video_layout to containerLayout and returns
     * containerLayout itself, and the message TextView is found inside it. showInContainer then
     * clears the container and moves only that TextView back in, showing the video title, so the
     * rest of the inflated layout is dropped.
     */
    fun showErrorMessage() {
        val resId = R.layout.error_video_layout
        val errorView = layoutInflater.inflate(resId, containerLayout, true)
        val messageTextView = errorView.findViewById<View>(R.id.errorMessageTextView) as TextView
        messageTextView.setText(viewModel?.videoTitle)
        showInContainer(messageTextView)
    }

    /**
     * Shows overlayView while the connection LiveData reports offline. The first connected value
     * hides the overlay and calls onFlag(true); onFlag is never called with false, so the callback
     * simply waits until the device is online.
     */
    fun checkConnection(checkNetworkAccess: FlagCallback) {
        try {
            LogHub.info("checkConnection")
            val connectivityLiveData: LiveData<*> = connectionMonitor.getConnectionLiveData()
            connectivityLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(connectionModel: Any?) {
                    val connectionModelTemp: ConnectionModel = connectionModel as ConnectionModel
                    try {
                        LogHub.info("connectionModel.isConnected " + connectionModelTemp.isConnected)
                        if (connectionModelTemp.isConnected) {
                            // Removing the observer before the callback means later connectivity
                            // changes no longer reach this caller, so onFlag runs at most once per
                            // checkConnection call.
                            connectivityLiveData.removeObserver(this)
                            overlayView?.setVisibility(View.GONE)
                            //after getting connection ,we call fun
                            checkNetworkAccess.onFlag(true)
                        } else {
                            overlayView?.setVisibility(View.VISIBLE)
                        }
                    } catch (e: Exception) {
                        // A failure while handling a value is logged, and the user sees the
                        // inconvenience message in a toast.
                        LogHub.info("ERROROCCURNOWINLOGIN: " + e)
                        try {
                            ToastHelper.showToast(
                                activity,
                                resources.getString(R.string.inconvenience),
                                1
                            )
                        } catch (e2: Exception) {
                        }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    @SuppressLint("WrongConstant")
    fun showVideoError(isError: Boolean, errorMessage: String, showError: Boolean = true) {
        try {
            LogHub.info("errorLoadingVideo")
            // Returning early while the previous snackbar is visible keeps repeated errors from
            // stacking snackbars.
            if (errorSnackbar != null && errorSnackbar!!.isShown()) {
                return
            }
            var iconColor: Int? = null
            // The errorr colour is used for errors and white otherwise. The colour is null when
            // the fragment has no context, and every tint and the snackbar action are then
            // skipped.
            iconColor = if (isError) {
                context?.let { ContextCompat.getColor(it, R.color.errorr) }
            } else {
                context?.let { ContextCompat.getColor(it, R.color.white) }
            }
            // Only the error case recolours statusText and the spinner. The animation is reset and
            // cleared before it starts, so it restarts from the beginning on every call.
            if (isError) {
                if (iconColor != null) {
                    statusText?.setTextColor(iconColor)
                }
                if (iconColor != null) {
                    spinnerIcon?.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                    val rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate)
                    rotateAnimation.reset()
                    spinnerIcon?.clearAnimation()
                    spinnerIcon?.startAnimation(rotateAnimation)
                }
            }
            if (showError) {
                // The snackbar stays up for 8000 ms and sits above bottomNavigation. If methods or
                // its anchorView is null, errorSnackbar becomes null and no snackbar is shown.
                errorSnackbar = methods?.anchorView?.let {
                    Snackbar.make(it, errorMessage, 8000).apply {
                        setAnchorView(R.id.bottomNavigation)
                    }
                }
                // The Close action, which uses DismissClickListener, is added only when a colour
                // was resolved, and it takes that same colour.
                if (iconColor != null) {
                    errorSnackbar?.let { snackbar ->
                        snackbar.setAction(getResources().getString(R.string.close), DismissClickListener(this))
                        snackbar.setActionTextColor(iconColor)
                    }
                }
                // wider line spacing and up to four lines for the snackbar text
                val snackbar = errorSnackbar
                if (snackbar != null) {
                    try {
                        val snackbarView = snackbar.view
                        val snackbarText = snackbarView.findViewById<View>(
                            com.google.android.material.R.id.snackbar_text
                        ) as TextView
                        // Adds 5 dp of extra line spacing, converted to pixels with the screen
                        // density, so a density of 2.0 gives 10 px. The multiplier 1.0 leaves the
                        // normal line height unchanged.
                        snackbarText.setLineSpacing(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                5.0f,
                                snackbarView.resources.displayMetrics
                            ),
                            1.0f
                        )
                        snackbarText.setMaxLines(4)
                    } catch (e: Exception) {
                    }
                }
                errorSnackbar?.show()
            }
            // The MessageOpenVideoPlayer event is posted whether or not a snackbar was shown.
            EventBus.getDefault().post(MessageOpenVideoPlayer(MessageOpenVideoPlayerObject(null, null, 3, true)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Detaches the shimmer placeholder from its parent, so the space goes to the remaining
     * content.
     */
    fun removeShimmer() {
        val parent = shimmerLayout?.parent as ViewGroup
        parent.removeView(shimmerLayout)
    }

    /**
     * Undoes enterFullscreen. It clears isPaused and gives the container full width and the
     * heightInDP dimension as height. It then resets the window flags, forces portrait, clears
     * both fullscreen flags on viewModel2, unlocks the drawer, and posts events that show banner
     * ads and re-enable list scrolling.
     */
    fun exitFullscreen() {
        try {
            if (viewModel != null) {
                viewModel!!.isPaused = false
            }
            // getDimension returns pixels already scaled for the screen, and toInt drops the
            // fraction, so 300.75 becomes 300.
            val heightInDP = context?.resources?.getDimension(R.dimen.heightInDP)?.toInt()
            if (fullscreenContainer != null) {
                fullscreenContainer!!.setLayoutParams(
                    heightInDP?.let {
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            it
                        )
                    }
                )
            }
            val activity = activity as MainActivity?
            if (activity != null) {
                // Zero clears every system UI flag that enterFullscreen set, bringing the status
                // and navigation bars back.
                activity.window.decorView.systemUiVisibility = 0
                activity.updateNavigationBarColor()
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                if (activity.viewModel2 != null) {
                    activity.viewModel2!!.isVideoFullscreen = false
                    activity.viewModel2!!.isFullscreen = false
                }
            }
            activity?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            EventBus.getDefault().post(MessageToggleBannerAdsVisibility(true))
            EventBus.getDefault().post(MessageChangeRecyclerViewScrollState(MessageChangeRecyclerViewScrollStateObject(true)))
            // Tells the Dailymotion SDK's measurement helper that the player is back in its normal
            // state.
            com.dailymotion.android.player.sdk.iab.OMHelper.INSTANCE.setPlayerState(com.iab.omid.library.dailymotion.adsession.media.PlayerState.NORMAL)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Stretches the container to fill the screen, hides the system bars, forces landscape, and
     * marks viewModel2 as fullscreen. It also locks the drawer closed and posts events that hide
     * banner ads and stop list scrolling.
     */
    fun enterFullscreen() {
        try {
            // isPaused stays true while in fullscreen, and onStop and onDestroy check it before
            // calling hideSystemUi.
            if (viewModel != null) {
                viewModel!!.isPaused = true
            }
            if (fullscreenContainer != null) {
                fullscreenContainer!!.setLayoutParams(
                    ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            val activity = activity as MainActivity?
            if (activity != null) {
                // The layout flags let content draw under the hidden bars. IMMERSIVE_STICKY lets a
                // swipe reveal the bars only briefly, after which they hide again.
                activity.window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                if (activity.viewModel2 != null) {
                    activity.viewModel2!!.isVideoFullscreen = true
                    activity.viewModel2!!.isFullscreen = true
                }
            }
            // The drawer is locked closed so an edge swipe cannot open it over the fullscreen
            // video.
            activity?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            EventBus.getDefault().post(MessageToggleBannerAdsVisibility(false))
            EventBus.getDefault().post(MessageChangeRecyclerViewScrollState(MessageChangeRecyclerViewScrollStateObject(false)))
            com.dailymotion.android.player.sdk.iab.OMHelper.INSTANCE.setPlayerState(com.iab.omid.library.dailymotion.adsession.media.PlayerState.FULLSCREEN)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Wraps the reaction views in a ReactionController built from the repository, videoId and the
     * starting like and dislike counts, then resets its counts.
     */
    fun setupReactionButtons() {
        val viewModel: VideoPlayerViewModel? = viewModel
        if (viewModel != null) {
            val context = context
            val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
            // throws when the connectivity receiver has not been set yet
            connectionMonitor
            val likeLayout = likeLayout
            val dislikeLayout = dislikeLayout
            val likeButton = likeButton
            val likeCountText = likeCountText
            val dislikeButton = dislikeButton
            val dislikeCountText = dislikeCountText
            // selectedIndex and lastIndex hold the counts copied from new_like_num_extra and
            // new_dis_like_num_extra in onViewCreated.
            val reactionController = ReactionController(
                viewModel.repository,
                context, viewModel.videoId,
                4,
                likeLayout, dislikeLayout, likeButton, likeCountText, dislikeButton, dislikeCountText,
                viewModel.selectedIndex,
                viewModel.lastIndex,
                lifecycleOwner,
                null
            )
            // Storing the controller on the view model keeps it reachable after this method
            // returns.
            viewModel.videoAdapter = reactionController
            reactionController.resetCounts()
        }
    }

    /**
     * The link checks come first. A null viewModel gives a null link and returns true before the
     * !! on the counts runs. Once a link is present, both counts must be non-null.
     */
    val isVideoDataMissing: Boolean
        get() = viewModel?.videoLink == null
                || viewModel?.videoLink == ""
                || viewModel?.selectedIndex!! < 0
                || viewModel?.lastIndex!! < 0

    /**
     * Asks for a data update on resume whenever the link is still empty or a count is still
     * negative.
     */
    override fun shouldUpdateDataInResume2(): Boolean {
        return isVideoDataMissing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { // root container

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_video_container, container, false)
        return root
    }

    /**
     * Unregisters from EventBus, destroys the player fragment, releases the player and dismisses
     * any snackbar. Unless fullscreen left isPaused true, it then asks MainActivity to hide the
     * system UI again.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
        try {
            viewModel?.playerFragment?.onDestroy()
            viewModel?.player?.release()
        } catch (e: Exception) {
        }
        if (errorSnackbar != null) errorSnackbar!!.dismiss()
        if (viewModel != null && !viewModel!!.isPaused && activity is MainActivity) {
            (activity as MainActivity?)?.hideSystemUi()
            (activity as MainActivity?)?.updateNavigationBarColor()
        }
    }

    override fun onResume() {
        LogHub.info("onResume")
        try {
            // The isRegistered check is needed because EventBus throws when a subscriber is
            // registered twice, and both onStart and onResume try to register.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } catch (e: Exception) {
        }
        try {
            // Before super.onResume, the window returns to visible system UI and the navigation
            // bar colour is refreshed.
            if (activity is MainActivity) {
                (activity as MainActivity?)?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                (activity as MainActivity?)?.updateNavigationBarColor()
            }
        } catch (e: Exception) {
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        LogHub.info("onStart")
        try {
            // Registration happens here and again in onResume, and whichever runs first takes
            // effect.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        LogHub.info("onStop")
        try {
            // Unregistering on stop means no events arrive while the fragment is in the
            // background; onStart registers again when it returns.
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
        // This mirrors onDestroy, so leaving the screen outside fullscreen hides the system UI
        // again.
        if (viewModel != null && !viewModel!!.isPaused && activity is MainActivity) {
            (activity as MainActivity?)?.hideSystemUi()
            (activity as MainActivity?)?.updateNavigationBarColor()
        }
    }

    /**
     * Copies each argument into the view model only when its key is present, so absent keys keep
     * the view model's earlier values. Any failure while copying is ignored, and bindViews still
     * runs afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context == null) return
        try {
            if (arguments != null && arguments!!.containsKey("extra_video_id")) {
                if (viewModel != null) {
                    viewModel!!.videoId = arguments!!.getInt("extra_video_id")
                }
            }
            if (arguments != null && arguments!!.containsKey("extra_video_title")) {
                if (viewModel != null) {
                    // extra_video_url fills videoLink, which is the field isVideoDataMissing
                    // checks.
                    viewModel!!.videoTitle = arguments!!.getString("extra_video_title")
                }
            }
            if (arguments != null && arguments!!.containsKey("extra_video_url")) {
                if (viewModel != null) {
                    viewModel!!.videoLink = arguments!!.getString("extra_video_url")
                }
            }
            if (arguments != null && arguments!!.containsKey("new_like_num_extra")) {
                if (viewModel != null) {
                    // A negative count here makes isVideoDataMissing true, so reactions are not
                    // wired.
                    viewModel!!.selectedIndex = arguments!!.getInt("new_like_num_extra")
                }
            }
            if (arguments != null && arguments!!.containsKey("new_dis_like_num_extra")) {
                if (viewModel != null) {
                    viewModel!!.lastIndex = arguments!!.getInt("new_dis_like_num_extra")
                }
            }
            if (arguments != null && arguments!!.containsKey("extra_match_live_stu")) {
                if (viewModel != null) {
                    // sourceType is used by refreshData together with videoId to look up the
                    // video.
                    viewModel!!.sourceType = arguments!!.getInt("extra_match_live_stu")
                }
            }
            if (arguments != null && arguments!!.containsKey("extra_show_reaction")) {
                if (viewModel != null) {
                    // This flag decides whether bindViews shows or hides both reaction bars.
                    viewModel!!.visible = arguments!!.getBoolean("extra_show_reaction")
                }
            }
        } catch (exception: Exception) {
        }
        try {
            // bindViews runs only after the arguments are in the view model, because it reads
            // visible and isVideoDataMissing.
            bindViews()
        } catch (exception: Exception) {
        }
    }

    companion object {
        @JvmField
        val TAG = BaseVideoPlayerFragment::class.java.simpleName
    }
}
