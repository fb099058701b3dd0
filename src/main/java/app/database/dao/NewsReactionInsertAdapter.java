/*
 * Supplies Room's insert adapter for news reactions, which writes newsId, reactionType and
 * reactionFrom with INSERT OR REPLACE, so a row that conflicts on a unique key is overwritten.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;

public class NewsReactionInsertAdapter extends EntityInsertionAdapter<NewsUserReactionModel> {
    public NewsReactionInsertAdapter(NewsReactionDao news, RoomDatabase __db) {
        super( __db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NewsUserReactionModel value) {
        // Binding order must match the column list in createQuery: newsId, then reactionType, then
        // reactionFrom.
        stmt.bindLong(1,  value.getNewsId());
        stmt.bindLong(2,  value.getReactionType());
        stmt.bindLong(3,  value.getReactionFrom());

    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `NewsReactionModel` (`newsId`,`reactionType`,`reactionFrom`) VALUES (?,?,?)";
    }
}
