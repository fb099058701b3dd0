/*
 * Opens the options for a long-pressed comment through the adapter, using the holder's position at
 * press time. Errors are printed and swallowed.
 */
package app.match.comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommentLongClickListener implements View.OnLongClickListener {
   public final CommentsAdapter adapter;
   public final RecyclerView.ViewHolder holder;

   public CommentLongClickListener(CommentsAdapter adapter, RecyclerView.ViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public boolean onLongClick(View view) {
      try {
         CommentsAdapter.showCommentOptions(this.adapter, this.holder.getBindingAdapterPosition(), this.holder);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Returning false reports the long press as not consumed.
      return false;
   }
}
