/*
 * Twitter SDK callback that loads one tweet into a player fragment reached through the outer
 * TweetLoadCallback. On success it clears the shimmer, builds a TweetItemView with a primary-dark
 * background, shows it in the fragment's container and attaches the tweet's video. On failure it
 * shows a no_internet video error. If any success step throws, it toasts a load-failure message
 * and then shows the same error.
 */
package app.video.twitter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import kotlin.jvm.internal.Intrinsics;
import app.util.ToastHelper;

import java.util.Objects;

import app.video.player.base.BaseVideoPlayerFragment;
import app.video.viewer.actions.tweet.view.TweetItemView;

import melvitro.shoot.yalla.com.melvitro.R;

public final class TweetCallback extends Callback<Tweet> {
        public TweetCallback(TwitterPlayerFragment.TweetLoadCallback outer) {
            super();
            this.outer = outer;
        }

        @Override
        public void failure(TwitterException exception) {
            timber.log.Timber.d("Twitter.failure");
            timber.log.Timber.e(exception);
            try {

                String it = null;
                Context _it = outer.fragment.getContext();
                if (_it != null) {
                    Resources it1 = _it.getResources();
                    if (it1 != null) {
                        it = it1.getString(R.string.no_internet);
                    }
                }
                if (it != null) {


                    BaseVideoPlayerFragment baseVideoPlayerFragment = outer.fragment;
                    Intrinsics.checkNotNullExpressionValue(it, "it1");
                    // mask 4: the third argument takes its default value
                    baseVideoPlayerFragment.showVideoError(true, it, true);
                }

            } catch (Exception ignored) {
            }
        }

    @Override
        public void success(Result<Tweet> result) {
            try {
                // A fragment with no context is not attached, so the tweet is dropped silently
                // instead of building views.
                if (outer.fragment.getContext() == null)
                    return;

                outer.fragment.removeShimmer();
                // A null result makes requireNonNull throw, which the catch below turns into the
                // toast and error.
                final Tweet data = Objects.requireNonNull(result).data;
                final TweetItemView tweetView = new TweetItemView(outer.fragment.getContext(), data);
                tweetView.setBackgroundColor(

                        ContextCompat.getColor(
                                (Context) Objects.requireNonNull(outer.fragment.getContext()),
                                R.color.colorPrimaryDark
                        )
                );
                // The view is shown in the container first, then attachTweetVideo receives that
                // same view with the tweet data.
                outer.fragment.showInContainer(tweetView);
                TwitterPlayerFragment.attachTweetVideo(outer.fragment, tweetView, data);
            } catch (Exception e) {
                e.printStackTrace();
                // The toast uses failed_twitter_load, or a null message when the fragment has no
                // context; the 1 is passed straight to ToastHelper.
                Context _it = outer.fragment.getContext();
                String resource;
                Context _it2 = outer.fragment.getContext();
                if (_it2 != null) {
                    Resources it1 = _it2.getResources();
                    resource = it1 != null ? it1.getString(R.string.failed_twitter_load) : null;
                } else
                    resource = null;

                ToastHelper.showToast(_it, resource, 1);

                // The no_internet error is guarded separately, so a failure here cannot undo the
                // toast.
                try {
                    String it = null;
                    Context _it3 = outer.fragment.getContext();
                    if (_it3 != null) {
                        Resources it1 = _it3.getResources();
                        if (it1 != null) {
                            it = it1.getString(R.string.no_internet);
                        }
                    }
                    if (it != null) {


                        BaseVideoPlayerFragment baseVideoPlayerFragment = outer.fragment;
                        Intrinsics.checkNotNullExpressionValue(it, "it1");
                        baseVideoPlayerFragment.showVideoError(true, it, true);
                    }

                } catch (Exception ignored) {
                }
            }

        }

        public final TwitterPlayerFragment.TweetLoadCallback outer;

}
