/*
 * Connects the adapter's fade to its detail binding. Only the repeat callback acts, binding the
 * stored frequency when redraw is false. Start and end do nothing, because the reversed repeat
 * brings the views back by itself.
 */
package app.match.channel.ui;

import android.view.animation.Animation;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ChannelObject;

public class FrequencyAnimationListener implements Animation.AnimationListener {
    public final FrequencyAdapter adapter;
    public final boolean redraw;
    public final ChannelObject.frequencies frequency;

    public FrequencyAnimationListener(FrequencyAdapter adapter, boolean redraw, ChannelObject.frequencies frequency) {
        this.adapter = adapter;
        this.redraw = redraw;
        this.frequency = frequency;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // The details are faded out at this point, so swap in the new values.
        if (!this.redraw) {
            this.adapter.bindFrequency(this.frequency);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
