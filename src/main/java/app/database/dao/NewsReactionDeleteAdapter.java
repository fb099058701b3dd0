package app.database.dao;

import x.b0.a.f.i;
import x.z.b;
import x.z.p;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;

public class NewsReactionDeleteAdapter extends b<NewsUserReactionModel> {
    public NewsReactionDeleteAdapter(NewsReactionDao news, p __db) {
        super(__db);
    }

    @Override
    public void d(i stmt, NewsUserReactionModel value) {
        stmt.a.bindLong(1,  value.getNewsId());
        stmt.a.bindLong(2,  value.getReactionFrom());
    }

    @Override
    public String b() {
        // Rows match on newsId and reactionFrom together. reactionType has no effect on which row
        // is deleted.
        return "DELETE FROM `NewsReactionModel` WHERE `newsId` = ? AND `reactionFrom` = ?";
    }
}
