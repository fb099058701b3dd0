package app.match.comments;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the adapter, holder and position for one bind call, all fixed at construction.
 */
public class CommentBindArgs implements r.b.a.a {
   public final CommentsAdapter adapter;
   public final RecyclerView.ViewHolder holder;
   public final int position;

   public CommentBindArgs(CommentsAdapter adapter, RecyclerView.ViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }
}
