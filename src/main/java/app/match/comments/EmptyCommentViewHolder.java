/*
 * Wraps a row view as it is, without looking up any child views.
 */
package app.match.comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyCommentViewHolder extends RecyclerView.ViewHolder {
   public EmptyCommentViewHolder(View view) {
      super(view);
   }
}
