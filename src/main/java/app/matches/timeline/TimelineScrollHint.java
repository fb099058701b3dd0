/*
 * Decides whether the timeline screen shows its scroll hint. When the list overflows, holds items
 * and possession is not shown, the stats layout becomes visible and, on the first pass, an image
 * switcher is set up with animations, a delayed image change and a click listener; otherwise the
 * layout is hidden. The view model's loading flag marks that setup as done, so later runs only
 * toggle visibility.
 */
package app.matches.timeline;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;

public class TimelineScrollHint implements Runnable {
    public final TimelineFragment timeline;

    public TimelineScrollHint(@NonNull TimelineFragment timeline) {
        this.timeline = timeline;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void run() {
        // A null context means the fragment is not attached, so loading animations would fail; the
        // runnable then does nothing.
        if (timeline.getContext() == null) {
            return;
        }

        // The hint is shown only when the list overflows its bounds and has items.
        RecyclerView recyclerView = timeline.timelineList;
        List<TimelineObject> timelineList;
        // The assignment inside the condition reads timelineitems only when the list overflows. A
        // null or empty item list keeps the hint hidden even when the view can scroll.
        boolean displayScroller = (recyclerView.computeHorizontalScrollRange() > recyclerView.getWidth()
                || recyclerView.computeVerticalScrollRange() > recyclerView.getHeight())
                && (timelineList = timeline.viewModel.timelineitems) != null && !timelineList.isEmpty();
        if(displayScroller&&!timeline.shouldShowPossession()){
            LogHub.info("DISPLAYSCROLL");
            timeline.statsLayout.setVisibility(View.VISIBLE);
            // loading is set to true before setup, so the animations, factory and click listener
            // are installed once per view model. Nothing in this method resets it.
            if (!timeline.viewModel.loading) {
                timeline.viewModel.loading = true;
                Animation showToTop = AnimationUtils.loadAnimation(timeline.getContext(), R.anim.speed_up_animation);
                Animation hideToBottom = AnimationUtils.loadAnimation(timeline.getActivity(), R.anim.speed_down_animation);
                timeline.imageSwitcher.setInAnimation(showToTop);
                timeline.imageSwitcher.setOutAnimation(hideToBottom);
                timeline.imageSwitcher.setFactory(new ImageViewFactory(this));
                if (timeline.imageSwitcher != null) {
                    timeline.imageSwitcher.setImageResource(R.drawable.up);
                    Handler handler2 = new Handler();
                    // SetImageRunnable runs 600 ms after the up arrow is set, giving the switcher
                    // time to show that first image.
                    handler2.postDelayed(new SetImageRunnable(this), 600L);
                }
                timeline.statsLayout.setOnClickListener(new TagToggleClickListener(this));
            }
        }
        else{
            LogHub.info("DISPLAYSCROLL2");
            // Also reached when possession is shown, whatever the overflow result.
            timeline.statsLayout.setVisibility(View.GONE);
        }
    }
}
