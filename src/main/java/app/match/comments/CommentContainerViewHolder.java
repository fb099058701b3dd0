/*
 * Holds the row's container layout, found by id. If the lookup or cast throws, the exception is
 * swallowed and container stays null.
 */
package app.match.comments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.newapp.R;

public class CommentContainerViewHolder extends RecyclerView.ViewHolder {
   public ConstraintLayout container;

   public CommentContainerViewHolder(View view) {
      super(view);

      try {
         this.container = (ConstraintLayout)view.findViewById(R.id.container);
      } catch (Exception e) {
      }

   }
}
