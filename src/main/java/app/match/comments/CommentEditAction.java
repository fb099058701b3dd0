package app.match.comments;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Carries the adapter, position, edit dialog and row holder for the edit option. It defines no
 * behaviour of its own.
 */
public final class CommentEditAction implements listdialog.ListDialogInputListener {
    public final CommentsAdapter adapter;
    public final int position;
    public final listdialog.ListDialog dialog;
    public final RecyclerView.ViewHolder holder;

    public CommentEditAction(CommentsAdapter adapter, int position, listdialog.ListDialog dialog, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
        this.holder = holder;
    }

    /**
     * The edited text replaces the comment at position on the server ("edit" action) and in the
     * row, as a delete updates the list, and the edit dialog closes.
     */
    @Override
    public void onInput(String text) {
        adapter.performCommentAction("edit", adapter.comments.get(position).getId(), text);
        adapter.comments.get(position).setText(text);
        adapter.notifyItemChanged(position);
        dialog.dismiss();
    }

}
