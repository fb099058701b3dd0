package app.match.comments;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Carries the adapter, position, edit dialog and row holder for the edit option. It defines no
 * behaviour of its own.
 */
public final class CommentEditAction {
    public final CommentsAdapter adapter;
    public final int position;
    public final r.c.a.c dialog;
    public final RecyclerView.ViewHolder holder;

    public CommentEditAction(CommentsAdapter adapter, int position, r.c.a.c dialog, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
        this.holder = holder;
    }

}
