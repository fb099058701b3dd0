package app.database.dao;

import x.z.b;
import x.z.c;
import x.z.p;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;

public final class NewsReactionDao implements   NewsReactionDaoContract{
    public final p database;

    public final c<NewsUserReactionModel> insertAdapter;

    public final b<NewsUserReactionModel> deleteAdapter;

    public final b<NewsUserReactionModel> updateAdapter;

    /**
     * All three adapters share this handle. Insert replaces, while update and delete match on
     * newsId and reactionFrom.
     */
    public NewsReactionDao(p database) {
        this.database = database;
        this.insertAdapter = new NewsReactionInsertAdapter(this, database);
        this.deleteAdapter = new NewsReactionDeleteAdapter(this, database);
        this.updateAdapter = new NewsReactionUpdateAdapter(this, database);
    }
}
