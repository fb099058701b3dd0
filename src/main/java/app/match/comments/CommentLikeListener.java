/*
 * Forwards a click on a comment element to the adapter's onCommentClick. It passes the holder's
 * current binding position together with the position captured when the listener was built.
 */
package app.match.comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentLikeListener implements View.OnClickListener {
    public final CommentsAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public CommentLikeListener(CommentsAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CommentsAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        try {
            // getBindingAdapterPosition is read at click time, so it reflects inserts or removals
            // made since binding, while position keeps its creation value. It is NO_POSITION (-1)
            // when the holder is no longer bound.
            adapter.onCommentClick(holder.getBindingAdapterPosition(), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
