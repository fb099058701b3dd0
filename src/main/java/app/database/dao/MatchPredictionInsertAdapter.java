package app.database.dao;

import x.b0.a.f.i;
import x.z.c;
import x.z.p;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject;

public class MatchPredictionInsertAdapter extends c<MatchPredictionObject> {
    public MatchPredictionInsertAdapter(MatchPredictionDao match, p __db) {
        super( __db);
    }

    @Override
    public void d(i stmt, MatchPredictionObject value) {
        // Indexes 1 and 2 must follow the column order in the INSERT below.
        stmt.a.bindLong(1,  value.getMatch_id());
        stmt.a.bindLong(2,  value.getType());

    }

    @Override
    public String b() {
        // OR REPLACE overwrites a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `matchPrediction` (`match_id`,`type`) VALUES (?,?)";
    }
}
