// Stand-in for Twitter Kit in this project, not the real library:
// a RelativeLayout that inflates getLayout() (when not 0) and adds an empty media container;
// it draws nothing of the tweet itself.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.twitter.sdk.android.core.models.Tweet;

public class TweetView extends RelativeLayout {
    /** A FrameLayout here; the real field is a package-private AspectRatioFrameLayout. */
    public final FrameLayout mediaContainer;
    private Tweet tweet;

    public TweetView(Context context, Tweet tweet) {
        super(context);
        int layout = getLayout();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
        mediaContainer = new FrameLayout(context);
        addView(mediaContainer);
        this.tweet = tweet;
    }

    /**
     * Gives 0 here, so nothing is inflated unless a subclass overrides it; Twitter Kit's TweetView
     * returns its own tweet layout.
     */
    protected int getLayout() {
        return 0;
    }
}
