/*
 * Binds a CommentsUserReactionModel to a Room delete that removes rows matching commentId alone,
 * so parentId and reactionType never affect which rows go.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel;

public class CommentsReactionDeleteAdapter extends EntityDeletionOrUpdateAdapter<CommentsUserReactionModel> {
    public CommentsReactionDeleteAdapter(final CommentsReactionDaoImpl commentsReactionDaoImpl, final RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `CommentsUserReactionModel` WHERE `commentId` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final CommentsUserReactionModel value) {
        // Position 1 is the single placeholder in the DELETE, and only commentId is read from the
        // model.
        stmt.bindLong(1, value.getCommentId());
    }
  }
