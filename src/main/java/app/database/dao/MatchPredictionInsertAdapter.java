/*
 * Supplies Room's insert adapter for match predictions: createQuery gives the INSERT OR REPLACE
 * text, and bind fills its two placeholders from one MatchPredictionObject.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject;

public class MatchPredictionInsertAdapter extends EntityInsertionAdapter<MatchPredictionObject> {
    public MatchPredictionInsertAdapter(MatchPredictionDao match, RoomDatabase __db) {
        super( __db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MatchPredictionObject value) {
        // Positions follow the column list, with 1 as match_id and 2 as type; reordering either
        // side breaks the mapping.
        stmt.bindLong(1,  value.getMatch_id());
        stmt.bindLong(2,  value.getType());

    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `matchPrediction` (`match_id`,`type`) VALUES (?,?)";
    }
}
