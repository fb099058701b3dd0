/*
 * Binds a CommentsUserReactionModel to an UPDATE OR ABORT that rewrites all three columns of the
 * row whose commentId matches; a constraint failure aborts the statement.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel;

public class CommentsReactionUpdateAdapter extends EntityDeletionOrUpdateAdapter<CommentsUserReactionModel> {
    public CommentsReactionUpdateAdapter(final CommentsReactionDaoImpl commentsReactionDaoImpl, final RoomDatabase __db) {
      super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `CommentsUserReactionModel` SET `commentId` = ?,`parentId` = ?,`reactionType` = ? WHERE `commentId` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final CommentsUserReactionModel value) {
        stmt.bindLong(1, value.getCommentId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getReactionType());
        // Position 4 is the WHERE key, and it reuses the same commentId bound at position 1. As a
        // result, commentId never changes through this adapter, and a model whose commentId has no
        // row updates nothing.
        stmt.bindLong(4, value.getCommentId());
    }
  }
