/*
 * Groups the Room database with three statement adapters for news reaction rows:
 * insert-or-replace, delete and update. The constructor builds each one against the same database.
 * The delete and update adapters find a row by newsId together with reactionFrom.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;

public final class NewsReactionDao implements   NewsReactionDaoContract{
    public final RoomDatabase database;

    public final EntityInsertionAdapter<NewsUserReactionModel> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<NewsUserReactionModel> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<NewsUserReactionModel> updateAdapter;

    public NewsReactionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new NewsReactionInsertAdapter(this, database);
        this.deleteAdapter = new NewsReactionDeleteAdapter(this, database);
        this.updateAdapter = new NewsReactionUpdateAdapter(this, database);
    }
}
