// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// an empty view where subtitles would show.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class SubtitleView extends View {
    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
