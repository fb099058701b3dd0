package app.database.dao;

import x.b0.a.f.i;
import x.z.b;
import x.z.p;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;

public class NewsReactionUpdateAdapter extends b<NewsUserReactionModel> {
    public NewsReactionUpdateAdapter(NewsReactionDao news, p __db) {
        super(__db);
    }

    @Override
    public void d(i stmt, NewsUserReactionModel value) {
        stmt.a.bindLong(1,  value.getNewsId());
        stmt.a.bindLong(2,  value.getReactionType());
        stmt.a.bindLong(3,  value.getReactionFrom());
        // Slots 4 and 5 repeat newsId and reactionFrom for the WHERE clause. The row is found by
        // the same values written into it.
        stmt.a.bindLong(4,  value.getNewsId());
        stmt.a.bindLong(5,  value.getReactionFrom());
    }

    @Override
    public String b() {
        // OR ABORT fails the statement on a constraint violation.
        return "UPDATE OR ABORT `NewsReactionModel` SET `newsId` = ?,`reactionType` = ?,`reactionFrom` = ? WHERE `newsId` = ? AND `reactionFrom` = ?";
    }
}
