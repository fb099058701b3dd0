/*
 * Supplies Room's delete adapter for news reactions, which removes the row whose newsId and
 * reactionFrom match the given object.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;

public class NewsReactionDeleteAdapter extends EntityDeletionOrUpdateAdapter<NewsUserReactionModel> {
    public NewsReactionDeleteAdapter(NewsReactionDao news, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NewsUserReactionModel value) {
        // Only the two key values are bound and reactionType is ignored, so a reaction is deleted
        // whatever its type.
        stmt.bindLong(1,  value.getNewsId());
        stmt.bindLong(2,  value.getReactionFrom());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `NewsReactionModel` WHERE `newsId` = ? AND `reactionFrom` = ?";
    }
}
