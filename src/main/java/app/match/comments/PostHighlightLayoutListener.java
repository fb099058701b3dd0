/*
 * Waits for one layout pass of a highlighted row. Then, if the row is still shown and the fragment
 * is active, it schedules a TutorialShower for that row 200 ms later.
 */
package app.match.comments;

import android.os.Handler;
import android.view.ViewTreeObserver;

public class PostHighlightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final CommentHighlightRunnable task;

   public PostHighlightLayoutListener(CommentHighlightRunnable task) {
      this.task = task;
   }

   @Override
   public void onGlobalLayout() {
      try {
         // The listener removes itself first, so it runs once per registration.
         this.task.holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
         if(this.task.holder.itemView.isShown() && this.task.adapter.isFragmentActive()) {
            Handler handler = new Handler();
            CommentHighlightRunnable currentTask = this.task;
            handler.postDelayed(new TutorialShower(this, currentTask.holder), 200L);
         }
      } catch (Exception e) {
      }

   }
}
