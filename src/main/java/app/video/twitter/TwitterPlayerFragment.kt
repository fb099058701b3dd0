/*
 * Shows a tweet's video by loading the tweet through the Twitter SDK and handing its playable URL
 * to a VideoPlayerFragment2. onViewCreated runs initTwitterPlayer, which inflates the layout and
 * initializes the SDK. For a non-empty link, it also passes a TweetLoadCallback to
 * checkConnection, and that callback parses the tweet id from videoLink and calls
 * TweetUtils.loadTweet. attachTweetVideo builds the player fragment from the tweet's supported
 * video variant, posts it on the EventBus and stores it in viewModel.imageLoader. The lifecycle,
 * ad and settings callbacks then drive that fragment.
 */
package app.video.twitter

import android.os.Bundle
import android.view.View
import app.feed.callbacks.FlagCallback
import app.player.FullScreenCallbacks
import app.player.PlayerOption
import app.video.player.base.BaseVideoPlayerFragment
import app.video.viewer.actions.tweet.view.TweetItemView
import app.videoplayer.VideoPlayerFragment2
import com.momenzaq.videoplayer.data.model.SingleSource
import com.momenzaq.videoplayer.data.model.SingleVideo
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.models.MediaEntity
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.TweetUtils
import com.twitter.sdk.android.tweetui.internal.TweetMediaUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import melvitro.shoot.yalla.com.melvitro.R
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageChangeVideoSettingsToNormal
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayer
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayerObject

class TwitterPlayerFragment : BaseVideoPlayerFragment(), FullScreenCallbacks {
    private fun initTwitterPlayer() {
        // Without arguments or an attached activity nothing is inflated or loaded.
        if (arguments == null) return
        if (activity == null) return

        // The layout is attached straight into containerLayout.
        layoutInflater.inflate(R.layout.fragment_twitter_player, containerLayout, true)

        // The SDK is initialized with the consumer key and secret from string resources each time
        // the view is created, with debug logging off.
        Twitter.initialize(TwitterConfig.Builder(context)
                .twitterAuthConfig(TwitterAuthConfig(getString(R.string.twitter_consumer_key), getString(R.string.twitter_consumer_secret)))
                .debug(false)
                .build())

        timber.log.Timber.d("getViewModel().videoUrl " + viewModel.videoLink)
        // As with Dailymotion, useSnackBar is set before loading so a repeated call does not start
        // a second load.
        if (viewModel.videoLink != null && !viewModel.videoLink.equals("") && !useSnackBar) {
            useSnackBar = true
            checkConnection(TweetLoadCallback(this))
        }
    }

    /**
     * Pauses the tweet's player fragment while an ad is showing.
     */
    override fun onAdOpened() {
        if (viewModel.imageLoader != null) {
            viewModel.imageLoader.pause()
        }
    }

    override fun onAdClosed() {
        try {
            if (viewModel.imageLoader != null) {
                // Resuming is wrapped so a failing player cannot break ad handling.
                viewModel.imageLoader.resume()
            }
        } catch (e: Exception) {
        }
    }

    override fun onVideoLoaded() {
        // Reruns the connection check with a new TweetLoadCallback.
        checkConnection(TweetLoadCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player fragment is told it is being destroyed before it is removed from the parent
        // manager; exceptions from the removal are ignored.
        if (viewModel.imageLoader != null) viewModel.imageLoader.onDestroy()
        try {
            parentFragmentManager.beginTransaction()
                    .remove(viewModel.imageLoader)
                    .commit()
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageChangeVideoSettingsToNormal(messageChangeVideoSettingsToNormal: MessageChangeVideoSettingsToNormal) {
        try {
            // Leaves the player overlay's fullscreen first, then the base class's fullscreen mode.
            viewModel.imageLoader.overlay.exitFullScreen()
            exitFullscreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        timber.log.Timber.d("onResume")
        super.onResume()
        try {
            if (viewModel.imageLoader != null) {
                viewModel.imageLoader.onResume()
                // Playback restarts only when viewModel.isFinished is set; the flag is then
                // cleared.
                if (viewModel.isFinished) {
                    viewModel.imageLoader.resume()
                    viewModel.isFinished = false
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        timber.log.Timber.d("onStop")
        try {
            // Forwards the stop to the player fragment; errors are only printed.
            if (viewModel.imageLoader != null) viewModel.imageLoader.onStop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        if (context == null) return
        try {
            // Initialization errors are printed instead of crashing view creation.
            initTwitterPlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class TweetLoadCallback(@JvmField val fragment: TwitterPlayerFragment) : FlagCallback {
        override fun onFlag(isConnected: Boolean) {
            // When isConnected is false nothing happens.
            if (isConnected) {
                try {
                    // The tweet id is the last path segment of the url
                    val id: String = fragment.viewModel.videoLink.subSequence(fragment.viewModel.videoLink.lastIndexOf("/") + 1, fragment.viewModel.videoLink.length) as String

                    timber.log.Timber.d("tweetId: $id")
                    // For a link ending in status/12345 the id is 12345; a non-numeric tail such
                    // as 12345?s=20 makes toLong throw NumberFormatException, handled below.
                    TweetUtils.loadTweet(id.toLong(), TweetCallback(this))
                } catch (e: Exception) {
                    // Any failure is logged and shown to the user as the loading_error message.
                    timber.log.Timber.e(e)
                    try {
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
        val TAG2: String = TwitterPlayerFragment::class.java.simpleName

        @JvmStatic
        fun attachTweetVideo(fragment: TwitterPlayerFragment, tweetView: TweetItemView, tweet: Tweet) {
            //Extract tweet's video
            val video: MediaEntity = TweetMediaUtils.getVideoEntity(tweet)
            // Uses the variant the SDK reports as supported; its URL becomes the only video in the
            // source.
            val url: String = TweetMediaUtils.getSupportedVariant(video).url
            timber.log.Timber.d(url)

            //Create video source
            val videoList: ArrayList<SingleVideo> = arrayListOf<SingleVideo>(SingleVideo(url, null))
            // Index 0 selects the single entry of the list.
            val source = SingleSource(videoList, 0)

            //Create options
            val option = Bundle()
            option.putParcelable(PlayerOption.VIDEO_SOURCE.toString(), source)
            // Playback starts automatically with sound; the resize and scale mode values are
            // passed through unchanged.
            option.putBoolean(PlayerOption.VIDEO_AUTO_PLAY.toString(), true)
            option.putBoolean(PlayerOption.VIDEO_PLAY_MUTE.toString(), false)
            option.putInt(PlayerOption.VIDEO_RESIZE_MODE.toString(), 2)
            option.putInt(PlayerOption.VIDEO_SCALE_MODE.toString(), 1)

            //Create Player Fragment
            var playerFragment: VideoPlayerFragment2? = null
            // If construction fails, playerFragment stays null and the !! below throws
            // NullPointerException.
            fun getFragment(): VideoPlayerFragment2? {
                try {
                    val newFragment = VideoPlayerFragment2()
                    newFragment.setArguments(option)
                    // The new fragment is published on the EventBus before its owner is set to
                    // this TwitterPlayerFragment.
                    EventBus.getDefault().post(MessageOpenVideoPlayer(MessageOpenVideoPlayerObject(newFragment, null, 1, true)))
                    newFragment.owner = fragment
                    playerFragment = newFragment
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return playerFragment
            }

            // Storing the fragment here lets every later lifecycle and ad callback control it.
            fragment.viewModel.imageLoader = getFragment()!!

            //Hide the tweet's own media
            tweetView.mediaContainer.visibility = View.GONE
            // An error recorded earlier leaves the new player paused.
            if (fragment.viewModel.isError) {
                fragment.viewModel.imageLoader.pause()
            }
        }
    }
}
