package app.match.comments;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the adapter, holder and position for one bind call, all fixed at construction.
 */
public class CommentBindArgs implements com.abdulhakeem.seemoretextview.onTextClicked {
   public final CommentsAdapter adapter;
   public final RecyclerView.ViewHolder holder;
   public final int position;

   public CommentBindArgs(CommentsAdapter adapter, RecyclerView.ViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   // A tap on the comment text acts like a tap on its row, and a long press opens the row's options.
   @Override
   public void onTextClicked() {
      new CommentLikeListener(adapter, holder, position).onClick(holder.itemView);
   }

   @Override
   public void onTextLongClicked() {
      new CommentLongClickListener(adapter, holder).onLongClick(holder.itemView);
   }
}
