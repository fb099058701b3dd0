// Stand-in for Twitter Kit in this project, not the real library:
// finds a tweet's video entity and its playable variant.
package com.twitter.sdk.android.tweetui.internal;

import com.twitter.sdk.android.core.models.MediaEntity;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.VideoInfo;

public final class TweetMediaUtils {
    private TweetMediaUtils() {
    }

    /**
     * This stub reads only extendedEntities, first to last, while Twitter Kit also reads entities
     * and returns the last video or GIF.
     */
    public static MediaEntity getVideoEntity(Tweet tweet) {
        if (tweet == null || tweet.extendedEntities == null) {
            return null;
        }
        for (MediaEntity entity : tweet.extendedEntities.media) {
            if ("video".equals(entity.type) || "animated_gif".equals(entity.type)) {
                return entity;
            }
        }
        return null;
    }

    public static VideoInfo.Variant getSupportedVariant(MediaEntity mediaEntity) {
        if (mediaEntity == null || mediaEntity.videoInfo == null) {
            return null;
        }
        for (VideoInfo.Variant variant : mediaEntity.videoInfo.variants) {
            if ("video/mp4".equals(variant.contentType) || "application/x-mpegURL".equals(variant.contentType)) {
                return variant;
            }
        }
        return null;
    }
}
