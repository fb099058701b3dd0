/*
 * When run, checks whether the helper's comment list can scroll, then either shows the bottom
 * container with an animated arrow or hides it. The arrow is drawn in an image switcher whose
 * views come from CommentImageFactory. Changes between images slide in and out using the two
 * loaded animations.
 */
package app.match.comments;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;

public final class CommentScrollHint implements Runnable {
    public final CommentFragmentHelper helper;

    public CommentScrollHint(CommentFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void run() {
        RecyclerView recyclerView = this.helper.getRecyclerView();
        // The hint is shown only when the list overflows its bounds.
        boolean scrollable = recyclerView.computeHorizontalScrollRange() > recyclerView.getWidth()
                || recyclerView.computeVerticalScrollRange() > recyclerView.getHeight();
        // Example: a vertical range of 2400 px against a height of 1800 px makes scrollable true
        // and shows the hint, while equal values leave it hidden.
        if (scrollable) {
            LogHub.info("DISPLAYSCROLL");
            FrameLayout bottomContainer = this.helper.bottomContainer;
            bottomContainer.setVisibility(View.VISIBLE);
            Animation showToTop = AnimationUtils.loadAnimation(this.helper.activity, R.anim.speed_up_animation);
            Animation hideToBottom = AnimationUtils.loadAnimation(this.helper.activity, R.anim.speed_down_animation);
            ImageSwitcher imageSwitcher = this.helper.imageSwitcher;
            imageSwitcher.setInAnimation(showToTop);
            imageSwitcher = this.helper.imageSwitcher;
            imageSwitcher.setOutAnimation(hideToBottom);
            imageSwitcher = this.helper.imageSwitcher;
            // The factory must be in place before setImageResource, because ImageSwitcher builds
            // its child views through it.
            imageSwitcher.setFactory(new CommentImageFactory(this));
            imageSwitcher = this.helper.imageSwitcher;
            if (imageSwitcher != null) {
                imageSwitcher.setImageResource(R.drawable.up);
                // The up arrow is set first, and 600 ms later a second image is switched in
                // through the helper's current switcher, so the in and out animations play between
                // the two.
                new Handler().postDelayed(() -> this.helper.imageSwitcher.setImageResource(2131231039), 600L);
            }

        } else {
            LogHub.info("DISPLAYSCROLL2");

            FrameLayout bottomContainer = this.helper.bottomContainer;
            // GONE rather than INVISIBLE, so the container takes no layout space when the list
            // fits.
            bottomContainer.setVisibility(View.GONE);
        }
    }
}
