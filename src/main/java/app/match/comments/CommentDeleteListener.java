/*
 * Deletes a comment after the user confirms in a dialog. It sends a "delete" action for the
 * comment at the stored position, then removes that comment from the adapter's list and animates
 * the row away.
 */
package app.match.comments;

import android.content.DialogInterface;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;

public final class CommentDeleteListener implements DialogInterface.OnClickListener {
    public final CommentsAdapter adapter;
    public final int position;

    public CommentDeleteListener(CommentsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommentsAdapter adapter = this.adapter;
        int position = this.position;
        try {
            // The server call comes first because it needs the id and text of the entry that
            // remove(position) then discards. notifyItemRemoved must follow the list change so the
            // row count matches.
            CommentObject comment= adapter.comments.get(position);
            adapter.performCommentAction("delete", comment.getId(), comment.getText());
            adapter.comments.remove(position);
            adapter.notifyItemRemoved(position);
        } catch (Exception e) {

        }
    }
}
