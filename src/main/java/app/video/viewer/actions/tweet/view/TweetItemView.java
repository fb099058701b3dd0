/*
 * TweetView subclass that renders a Tweet with the app's own tweet_layout in place of the Twitter
 * UI library's default layout.
 */
package app.video.viewer.actions.tweet.view;

import android.content.Context;

import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetView;

import melvitro.shoot.yalla.com.melvitro.R;

public class TweetItemView extends TweetView {
    public TweetItemView(Context context, Tweet tweet) {
        super(context, tweet);
    }

    @Override
    public int getLayout() {
        return R.layout.tweet_layout;
    }
}
