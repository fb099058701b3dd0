/*
 * Looks up the views of one comment row and sets the read-more and read-less labels, taken from
 * the adapter's context, on the expandable comment text. All lookups except the separator sit in
 * one try block, so the first exception leaves every later field null. The separator is assigned
 * afterwards regardless.
 */
package app.match.comments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.abdulhakeem.seemoretextview.SeeMoreTextView;
import com.varunest.sparkbutton.SparkButton;

import de.hdodenhof.circleimageview.CircleImageView;
import melvitro.shoot.yalla.com.melvitro.newapp.R;

public class CommentViewHolder extends RecyclerView.ViewHolder {
   public CircleImageView avatar;
   public SeeMoreTextView commentText;
   public TextView dateText;
   public SparkButton likeButton;
   public TextView likesCount;
   public TextView nameText;
   public TextView repliesCount;
   public View separator;
   public SparkButton replyButton;
   public TextView timeText;

   public CommentViewHolder(CommentsAdapter adapter, View view) {
      super(view);

      try {
         this.avatar = (CircleImageView)view.findViewById(R.id.profile_image);
         this.nameText = (TextView)view.findViewById(R.id.name_text);
         this.timeText = (TextView)view.findViewById(R.id.time_text);
         this.commentText = (SeeMoreTextView)view.findViewById(R.id.comment_text);
         String readMore = adapter.context.getResources().getString(R.string.read_more_read_more);
         String readLess = adapter.context.getResources().getString(R.string.read_more_read_less);
         // This needs commentText to be found first. If that id is missing, the call throws and
         // the like, reply and date fields are never looked up.
         this.commentText.setSeeMoreText(readMore, readLess);

         this.likeButton = (SparkButton)view.findViewById(R.id.like_button);
         this.likesCount = (TextView)view.findViewById(R.id.likes_count);
         this.replyButton = (SparkButton)view.findViewById(R.id.reply_button);
         this.repliesCount = (TextView)view.findViewById(R.id.replies_count);
         this.dateText = (TextView)view.findViewById(R.id.date_text);
         TextView approveText = (TextView)view.findViewById(R.id.approve_text);
      } catch (Exception e) {
      }

      // This sits outside the try, so the separator is bound even when an earlier lookup failed.
      this.separator = view.findViewById(R.id.separator);
   }
}
