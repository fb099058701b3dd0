// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// a bandwidth meter that measures nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultBandwidthMeter implements TransferListener {
    private DefaultBandwidthMeter() {
    }

    public static final class Builder {
        /**
         * The context is ignored here; ExoPlayer uses it for initial bandwidth estimates.
         */
        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
