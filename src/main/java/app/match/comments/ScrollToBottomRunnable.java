/*
 * Scrolls the comment list to its last item and flips the scroll button to point up. It logs the
 * item count and posts a MessageAnimateComments event with false. It then jumps to the last index,
 * smooth-scrolls to it, and finally sets the up arrow and the tag "top".
 */
package app.match.comments;

import android.widget.ImageSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import app.log.LogHub;
import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageAnimateComments;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageAnimateCommentsObject;

public final class ScrollToBottomRunnable implements Runnable {
   public final ScrollButtonClickListener owner;

   public ScrollToBottomRunnable(ScrollButtonClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         RecyclerView recyclerView = this.owner.helper.getRecyclerView();
         StringBuilder message = new StringBuilder();
         message.append("recycle.getLayoutManager().getItemCount(): ");
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         message.append(layoutManager.getItemCount());
         LogHub.info(message.toString());
         EventBus.getDefault().post(new MessageAnimateComments(new MessageAnimateCommentsObject(false)));
         recyclerView = this.owner.helper.getRecyclerView();
         layoutManager = recyclerView.getLayoutManager();
         RecyclerView targetRecyclerView = this.owner.helper.getRecyclerView();
         RecyclerView.LayoutManager targetLayoutManager = targetRecyclerView.getLayoutManager();
         // The target is the item count minus one. With 12 items, both the jump and the smooth
         // scroll aim at index 11.
         layoutManager.scrollToPosition(targetLayoutManager.getItemCount() - 1);
         targetRecyclerView = this.owner.helper.getRecyclerView();
         recyclerView = this.owner.helper.getRecyclerView();
         layoutManager = recyclerView.getLayoutManager();
         targetRecyclerView.smoothScrollToPosition(layoutManager.getItemCount() - 1);
         // The icon and tag change last, so an exception during scrolling is swallowed and leaves
         // the button with its old icon and the tag "bot".
         ImageSwitcher imageSwitcher = this.owner.helper.imageSwitcher;
         imageSwitcher.setImageResource(R.drawable.ic_up_arrow);
         imageSwitcher = this.owner.helper.imageSwitcher;
         imageSwitcher.setTag("top");
      } catch (Exception e) {
      }

   }
}
