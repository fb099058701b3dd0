/*
 * Supplies Room's update adapter for news reactions: SET rewrites all three columns, and WHERE
 * finds the row by the object's own newsId and reactionFrom.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;

public class NewsReactionUpdateAdapter extends EntityDeletionOrUpdateAdapter<NewsUserReactionModel> {
    public NewsReactionUpdateAdapter(NewsReactionDao news, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NewsUserReactionModel value) {
        stmt.bindLong(1,  value.getNewsId());
        stmt.bindLong(2,  value.getReactionType());
        stmt.bindLong(3,  value.getReactionFrom());
        // Positions 4 and 5 repeat the key from the same object, so in effect only reactionType
        // changes; for example, newsId 7, type 2 and reactionFrom 15 set reactionType 2 on row (7,
        // 15).
        stmt.bindLong(4,  value.getNewsId());
        stmt.bindLong(5,  value.getReactionFrom());
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `NewsReactionModel` SET `newsId` = ?,`reactionType` = ?,`reactionFrom` = ? WHERE `newsId` = ? AND `reactionFrom` = ?";
    }
}
