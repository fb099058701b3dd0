/*
 * Maps a CommentsUserReactionModel onto an INSERT OR REPLACE into its table; Room takes the SQL
 * from createQuery and calls bind once per entity written.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel;

public class CommentsReactionInsertAdapter extends EntityInsertionAdapter<CommentsUserReactionModel> {
    public CommentsReactionInsertAdapter(final CommentsReactionDaoImpl commentsReactionDaoImpl, final RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `CommentsUserReactionModel` (`commentId`,`parentId`,`reactionType`) VALUES (?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final CommentsUserReactionModel value) {
        // Positions 1 to 3 follow the column list commentId, parentId, reactionType; reordering
        // either the SQL or these calls would put values into the wrong columns.
        stmt.bindLong(1, value.getCommentId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getReactionType());
    }
  }
