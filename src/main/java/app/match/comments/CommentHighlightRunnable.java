/*
 * Runs when a comment row may be highlighted. If the row is still on screen and the adapter's
 * fragment is active, it claims the adapter's single highlight slot and waits for the next layout
 * pass through a PostHighlightLayoutListener.
 */
package app.match.comments;

import androidx.recyclerview.widget.RecyclerView;

public class CommentHighlightRunnable implements Runnable {
   public final CommentsAdapter adapter;
   public final RecyclerView.ViewHolder holder;
   public final int position;

   public CommentHighlightRunnable(CommentsAdapter adapter, RecyclerView.ViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public void run() {
      try {
         if(this.holder.itemView.isShown() && this.adapter.isFragmentActive()) {
            int highlighted = this.adapter.highlightedPosition;
            // Only one item is highlighted: the first one to get here, or the same one again
            if(highlighted == -1 || this.position == highlighted) {
               this.adapter.highlightedPosition = this.position;
               this.holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new PostHighlightLayoutListener(this));
            }
         }
      } catch (Exception e) {
      }

   }
}
