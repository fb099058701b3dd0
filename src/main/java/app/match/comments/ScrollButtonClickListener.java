/*
 * Toggles scrolling of the comment list between its two ends. The image switcher's tag holds the
 * state: "bot" posts a ScrollToBottomRunnable and any other tag posts a ScrollToTopRunnable. Each
 * runnable sets the tag to the opposite end, so taps alternate.
 */
package app.match.comments;

import android.view.View;
import android.widget.ImageSwitcher;

import app.log.LogHub;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;

public final class ScrollButtonClickListener implements View.OnClickListener {
   public final CommentFragmentHelper helper;

   public ScrollButtonClickListener(CommentFragmentHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void onClick(View view) {
      // With no activity, nothing is logged or scrolled.
      if(this.helper.activity == null) {
         return;
      }

      StringBuilder message = new StringBuilder("CurrentTagIs: ");
      ImageSwitcher imageSwitcher = this.helper.imageSwitcher;
      message.append(imageSwitcher.getTag());
      LogHub.info(message.toString());
      imageSwitcher = this.helper.imageSwitcher;
      // The tag tells which end of the list the button currently points to
      if(imageSwitcher.getTag().toString().equals("bot")) {
         view = this.helper.getRecyclerView();
         // The scroll is posted to the list's message queue rather than run inside the click.
         view.post(new ScrollToBottomRunnable(this));
      } else {
         view = this.helper.getRecyclerView();
         view.post(new ScrollToTopRunnable(this));
      }
   }
}
