/*
 * Jumps the comment list to its first item and flips the scroll button to point down. It posts a
 * MessageAnimateComments event with true and scrolls to index 0 without animation. It then sets
 * the down arrow and the tag "bot" that ScrollButtonClickListener reads.
 */
package app.match.comments;

import android.widget.ImageSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageAnimateComments;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageAnimateCommentsObject;

public final class ScrollToTopRunnable implements Runnable {
   public final ScrollButtonClickListener owner;

   public ScrollToTopRunnable(ScrollButtonClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         EventBus.getDefault().post(new MessageAnimateComments(new MessageAnimateCommentsObject(true)));
         RecyclerView recyclerView = this.owner.helper.getRecyclerView();
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         layoutManager.scrollToPosition(0);
         // These are set after scrolling, so a thrown exception leaves the icon and tag as they
         // were.
         ImageSwitcher imageSwitcher = this.owner.helper.imageSwitcher;
         imageSwitcher.setImageResource(R.drawable.ic_down_arrow);
         imageSwitcher = this.owner.helper.imageSwitcher;
         imageSwitcher.setTag("bot");
      } catch (Exception e) {
      }

   }
}
