/*
 * Reads and writes reaction rows in the CommentsUserReactionModel table of a Room database. The
 * constructor builds insert, delete and update adapters, and all three share the one database
 * object. insertReaction runs the insert adapter inside a transaction and returns the row id.
 * findReaction binds commentId and parentId into a pooled SELECT and maps the first match, or
 * returns null. Both methods call assertNotMainThread, so callers must run them off the main
 * thread.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel;

public final class CommentsReactionDaoImpl implements CommentsReactionDao {
    public CommentsReactionDaoImpl(
            @NonNull final RoomDatabase __db
    ) {
        this.database = __db;

        this.insertAdapter = new CommentsReactionInsertAdapter(this, __db);

        this.deleteAdapter = new CommentsReactionDeleteAdapter(this, __db);

        this.updateAdapter = new CommentsReactionUpdateAdapter(this, __db);
    }


    /**
     * Passed to all three adapters; both methods use it for the main-thread check, and
     * insertReaction also uses it for its transaction.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<CommentsUserReactionModel> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<CommentsUserReactionModel> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<CommentsUserReactionModel> updateAdapter;

    /**
     * Returns the row id that the insert adapter reports; because the SQL is INSERT OR REPLACE, a
     * conflicting row is replaced instead of raising an error.
     */
    public long insertReaction(final CommentsUserReactionModel commentsUserReactionModel) {
        database.assertNotMainThread();
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the insert back.
        database.beginTransaction();
        try {
            long _result = insertAdapter.insertAndReturnId(commentsUserReactionModel);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }


    /**
     * Returns null when no row matches both ids; when several rows match, only the first one the
     * cursor yields is used.
     */
    public CommentsUserReactionModel findReaction(final int commentId, final int parentId) {
        final String _sql = "SELECT * FROM CommentsUserReactionModel where commentId=? and parentId=?";
        // Pooled statement sized for 2 arguments; commentId binds to position 1 and parentId to
        // position 2, in placeholder order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, commentId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, parentId);
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCommentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
            final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfReactionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionType");
            final CommentsUserReactionModel _result;
            if (_cursor.moveToFirst()) {
                final int _tmpCommentId;
                _tmpCommentId = _cursor.getInt(_cursorIndexOfCommentId);
                final int _tmpParentId;
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                final int _tmpReactionType;
                _tmpReactionType = _cursor.getInt(_cursorIndexOfReactionType);
                _result = new CommentsUserReactionModel(_tmpCommentId,_tmpParentId,_tmpReactionType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every exit, including exceptions, so the cursor is always closed before the
            // pooled statement is released.
            _cursor.close();
            _statement.release();
        }
    }



}
