/*
 * Reports a comment when its dialog button is tapped. It reads the comment at the stored position
 * from the adapter's list at click time, then passes its id and text with the action "report". An
 * out-of-range position is printed and swallowed.
 */
package app.match.comments;

import android.content.DialogInterface;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;

public class ReportCommentClickListener implements DialogInterface.OnClickListener {
   public final CommentsAdapter adapter;
   public final int position;

   public ReportCommentClickListener(CommentsAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(DialogInterface dialogInterface, int which) {
      try {
         CommentObject comment = this.adapter.comments.get(this.position);
         this.adapter.performCommentAction("report", comment.getId(), comment.getText());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
