package app.database.dao;

import x.b0.a.f.i;
import x.z.c;
import x.z.p;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;

public class NewsReactionInsertAdapter extends c<NewsUserReactionModel> {
    public NewsReactionInsertAdapter(NewsReactionDao news, p __db) {
        super( __db);
    }

    @Override
    public void d(i stmt, NewsUserReactionModel value) {
        // Bind order newsId, reactionType, reactionFrom follows the column list below.
        stmt.a.bindLong(1,  value.getNewsId());
        stmt.a.bindLong(2,  value.getReactionType());
        stmt.a.bindLong(3,  value.getReactionFrom());

    }

    @Override
    public String b() {
        // OR REPLACE overwrites a conflicting row rather than failing.
        return "INSERT OR REPLACE INTO `NewsReactionModel` (`newsId`,`reactionType`,`reactionFrom`) VALUES (?,?,?)";
    }
}
