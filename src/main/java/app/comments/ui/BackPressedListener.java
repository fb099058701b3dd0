/*
 * Click listener that forwards the click to the owner's activity onBackPressed without logging,
 * ignoring any exception that call throws.
 */
package app.comments.ui;

import android.view.View;

public class BackPressedListener implements View.OnClickListener {

    public final CommentReplyView owner;

    public BackPressedListener(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override
    public void onClick(View view) {
        try {
            owner.activity.onBackPressed();
        } catch (Exception e) {
        }
    }
}
