/*
 * Plays a Dailymotion video inside the shared video-player base fragment by building a
 * PlayerWebView once a connection check succeeds. onViewCreated or onVideoLoaded passes a
 * DailymotionLoadCallback to checkConnection. On a positive result, the callback stores any saved
 * IAB TCF consent string as a dailymotion.com cookie, creates the web view in viewModel, loads the
 * id taken from videoLink and posts the view on the EventBus. The lifecycle, ad and settings
 * callbacks then pause, play or release that same viewModel.dailymotionPlayer. They are guarded by
 * null checks or try blocks, because the player may not exist yet.
 */
package app.video.dailymotion

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.webkit.CookieManager
import app.feed.callbacks.FlagCallback
import app.video.player.base.BaseVideoPlayerFragment
import com.dailymotion.android.player.sdk.PlayerWebView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import melvitro.shoot.yalla.com.melvitro.R
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageChangeVideoSettingsToNormal
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayer
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayerObject
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * Video player fragment that handles Dailymotion embedded video playback.
 */
class DailymotionPlayerFragment : BaseVideoPlayerFragment() {

    /**
     * Pauses playback while an ad covers the player; does nothing if the player has not been
     * created yet.
     */
    override fun onAdOpened() {
        if (viewModel.dailymotionPlayer != null) {
            viewModel.dailymotionPlayer.pause()
        }
    }

    /**
     * Resumes playback once the ad is dismissed, again only when the player exists.
     */
    override fun onAdClosed() {
        timber.log.Timber.d("resumeVideo")
        if (viewModel.dailymotionPlayer != null) {
            viewModel.dailymotionPlayer.play()
        }
    }

    /**
     * Reruns the connection check so that a fresh DailymotionLoadCallback creates and loads a new
     * player.
     */
    override fun onVideoLoaded() {
        checkConnection(DailymotionLoadCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The try block keeps a never-created player from aborting destruction; playback is paused
        // before the web view is released.
        try {
            viewModel.dailymotionPlayer.pause()
            val wv = viewModel.dailymotionPlayer
            wv.release()
        } catch (e: Exception) {
        }
        // Also removes this fragment from its parent manager; any exception from the transaction
        // is swallowed.
        try {
            parentFragmentManager
                    .beginTransaction()
                    .remove(this)
                    .commit()
        } catch (e: Exception) {
        }
    }

    /**
     * EventBus delivers this on the main thread when settings return to normal: it hides the
     * player's own fullscreen button, then leaves the base class's fullscreen mode, and only
     * prints errors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageChangeVideoSettingsToNormal(messageChangeVideoSettingsToNormal: MessageChangeVideoSettingsToNormal) {
        try {
            viewModel.dailymotionPlayer.setFullscreenButton(false)
            exitFullscreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the lifecycle pause to the player web view.
     */
    override fun onPause() {
        super.onPause()
        timber.log.Timber.d("onPause")
        if (viewModel.dailymotionPlayer != null) {
            viewModel.dailymotionPlayer.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        timber.log.Timber.d("onResume")
        // Clears the flag that onStop sets to true.
        viewModel.isFullscreen = false

        if (viewModel.dailymotionPlayer != null) {
            viewModel.dailymotionPlayer.onResume()

            // Restarts playback only when viewModel.isFinished is set, clearing the flag;
            // otherwise the player is kept paused after returning to the screen.
            if (viewModel.isFinished) {
                viewModel.dailymotionPlayer.play()
                viewModel.isFinished = false
            } else {
                viewModel.dailymotionPlayer.pause()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        timber.log.Timber.d("onStop")
        // Marks isFullscreen as true while stopped; onResume resets it to false.
        viewModel.isFullscreen = true

        if (viewModel.dailymotionPlayer != null) {
            viewModel.dailymotionPlayer.pause()
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        if (context == null) return
        try {
            if (arguments == null) return
            if (activity == null) return
            // Loads only for a non-empty link while useSnackBar is still false; setting it first
            // makes a repeated onViewCreated skip a second load.
            if (viewModel.videoLink != null && !viewModel.videoLink.equals("") && !useSnackBar) {
                useSnackBar = true
                checkConnection(DailymotionLoadCallback(this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializePlayer(params: Map<String, String>) {
        timber.log.Timber.d("initializePlayer")
        // Error and event listeners are attached before load so they see the load's callbacks; if
        // viewModel.isError is already set, imageLoader is paused afterwards.
        viewModel.dailymotionPlayer.setWebViewErrorListener(PlayerEventAdapter(this))
        viewModel.dailymotionPlayer.setEventListener(PlayerEventHandler(this))
        viewModel.dailymotionPlayer.load(params)

        if (viewModel.isError) {
            viewModel.imageLoader.pause()
        }
    }

    class DailymotionLoadCallback(val fragment: DailymotionPlayerFragment) : FlagCallback {
        /**
         * When isConnected is false nothing happens at all.
         */
        override fun onFlag(isConnected: Boolean) {
            if (isConnected) {
                fragment.removeShimmer()

                // showErrorMessage runs only when a non-empty videoTitle is present.
                if (fragment.viewModel.videoTitle != null && !fragment.viewModel.videoTitle.equals("")) {
                    fragment.showErrorMessage()
                }

                // The web view is created only on Lollipop and above; older devices get the
                // loading_error message instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Store the saved consent string as a Dailymotion cookie
                    val context: Context = fragment.requireContext()
                    // IABTCF_TCString is the IAB TCF shared-preferences key; when it is absent no
                    // cookie is written and loading continues.
                    val consentString = PreferenceManager.getDefaultSharedPreferences(context).getString(
                            "IABTCF_TCString", null)
                    if (consentString == null) timber.log.Timber.i("Loaded consent string is null") else {
                        // 180 days gives a max-age of 15552000 seconds; URL-encoding keeps
                        // separators in the consent string from breaking the cookie syntax.
                        val maxAge = TimeUnit.DAYS.toSeconds(180)
                        try {
                            val cookie =
                                    "dm-euconsent-v2=" + URLEncoder.encode(consentString,
                                            "UTF-8") + "; max-age=" + maxAge + "; path=/; domain=.dailymotion.com"
                            CookieManager.getInstance().setCookie(".dailymotion.com", cookie)
                        } catch (e: Exception) {
                            timber.log.Timber.e(e)
                        }
                    }
                    // The new web view replaces any earlier one in viewModel and fills its parent,
                    // since -1 is MATCH_PARENT for width and height.
                    fragment.viewModel.dailymotionPlayer = PlayerWebView(fragment.requireContext())
                    val params = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, -1)
                    fragment.viewModel.dailymotionPlayer.setLayoutParams(params)

                    // Load video with player sdk; the video id is the last path segment of the url
                    val video: String = fragment.viewModel.videoLink
                            .subSequence(fragment.viewModel.videoLink.lastIndexOf("/") + 1,
                                    fragment.viewModel.videoLink.length) as String
                    // For a link ending in /video/x7abc the id is x7abc; a link without a slash
                    // yields index 0 and so the whole string, and a trailing slash yields an empty
                    // id.
                    timber.log.Timber.d("videoId: $video")

                    // The player receives only the video id and a fixed English locale.
                    val options: Map<String, String> = mapOf("video" to video, "locale" to "en")
                    fragment.initializePlayer(options)

                    // Publish the player view
                    val eventObject: MessageOpenVideoPlayerObject =
                            MessageOpenVideoPlayerObject(null, fragment.viewModel.dailymotionPlayer,
                                    1, false)
                    // The event carries the web view and is posted only after load has been
                    // called.
                    EventBus.getDefault().post(MessageOpenVideoPlayer(eventObject))
                } else {
                    try {
                        // Resource lookup is null-safe because the fragment may be detached; any
                        // failure here is ignored.
                        val string: String? = fragment.context?.resources?.getString(R.string.loading_error)
                        if (string != null) fragment.showVideoError(true, string)
                    } catch (e: Exception) {
                    }
                }
            }
        }

    }

    companion object {
        @JvmField
        val TAG3: String = DailymotionPlayerFragment::class.java.simpleName
    }
}
