/*
 * Keeps a final reference to a CommentReplyView and has no behavior of its own.
 */
package app.comments.ui;

public class OwnerHolder {

    public final CommentReplyView owner;

    public OwnerHolder(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }
}
