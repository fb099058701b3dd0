/*
 * Logs each click with Timber, then calls onBackPressed on the owner's activity; an exception from
 * that call only has its stack trace printed.
 */
package app.comments.ui;

import android.view.View;

public class BackButtonTraceListener implements View.OnClickListener {

    public final CommentReplyView owner;

    public BackButtonTraceListener(CommentReplyView CommentReplyView) {
        owner = CommentReplyView;
    }

    @Override
    public void onClick(View view) {

        timber.log.Timber.d("BackClicked");
        try {
            owner.activity.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
