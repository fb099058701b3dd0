/*
 * Declares the app's Room database: six abstract DAO accessors that Room implements, plus
 * one-version Migration objects covering schema versions 2 through 14. When they are given to
 * Room's builder, Room chains them in ascending order, so a database at version 5 upgrades through
 * 5→6, 6→7 and onward to 14. Room then checks the resulting tables against its entity definitions,
 * so every statement here must produce exactly the columns, types, nullability and keys those
 * entities expect.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.database;

import app.database.dao.CommentsReactionDao;
import app.database.dao.LeagueDao;
import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.MatchPredictionDaoContract;
import app.database.dao.NewsReactionDaoContract;
import app.database.dao.TeamDaoContract;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract CommentsReactionDao commentReactionDao();

    public abstract LeagueDao leagueDao();

    public abstract LeagueNotFollowingDao leagueFollowingDao();

    public abstract MatchPredictionDaoContract matchPredictionDao();

    public abstract NewsReactionDaoContract newsReactionDao();

    public abstract TeamDaoContract teamDao();

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // This is the only step without a try, so any failure here, such as an existing
            // leagues table, propagates out of migrate and stops the upgrade.
            supportSQLiteDatabase.execSQL("CREATE TABLE leagues (dep_id INTEGER NOT NULL DEFAULT 0, dep_name TEXT,dep_name_en TEXT,dep_logo TEXT, has_standings INTEGER NOT NULL DEFAULT 0, has_players INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(dep_id))");
        }
    };
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Rebuilds leagues with the same column set by create, drop and rename; no rows are
            // copied across, so leagues comes out empty.
            supportSQLiteDatabase.execSQL("CREATE TABLE new_leagues (dep_id INTEGER NOT NULL DEFAULT 0, dep_name TEXT,dep_name_en TEXT,dep_logo TEXT, has_standings INTEGER NOT NULL DEFAULT 0, has_players INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(dep_id))");
            try {
                // A failed drop, for example when leagues is absent, is ignored so the rename
                // still runs; if leagues is still present after a failed drop, the rename throws
                // and propagates.
                supportSQLiteDatabase.execSQL("DROP TABLE leagues");
            } catch (Exception ignored) {
            }
            supportSQLiteDatabase.execSQL("ALTER TABLE new_leagues RENAME TO leagues");
        }
    };
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            try {
                // Adding a column that already exists raises an SQLite error, which this catch
                // swallows, so the step also passes when teams already has has_players.
                supportSQLiteDatabase.execSQL("ALTER TABLE teams ADD COLUMN has_players INTEGER NOT NULL DEFAULT 0");
            } catch (Exception ignored) {
            }
        }
    };
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            try {
                // SQLite allows NOT NULL on ADD COLUMN only with a non-null default, so existing
                // rows take 0.
                supportSQLiteDatabase.execSQL("ALTER TABLE teams ADD COLUMN orders INTEGER NOT NULL DEFAULT 0");
            } catch (Exception ignored) {
            }
        }
    };
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            try {
                // Created with two columns; dep_name_en is added later by the 10→11 step.
                supportSQLiteDatabase.execSQL("CREATE TABLE LeagueNotFollowing (dep_id INTEGER NOT NULL DEFAULT 0, dep_name TEXT, PRIMARY KEY(dep_id))");
            } catch (Exception ignored) {
            }
        }
    };
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            try {
                // Keyed by newsId alone, so each news item holds one reaction until the 11→12 step
                // widens the key.
                supportSQLiteDatabase.execSQL("CREATE TABLE NewsReactionModel (newsId INTEGER NOT NULL DEFAULT 0, reactionType INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(newsId))");
            } catch (Exception ignored) {
            }
        }
    };
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            try {
                // Keyed by commentId only; parentId is an ordinary column.
                supportSQLiteDatabase.execSQL("CREATE TABLE CommentsUserReactionModel (commentId INTEGER NOT NULL DEFAULT 0,parentId INTEGER NOT NULL DEFAULT 0, reactionType INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(commentId))");
            } catch (Exception ignored) {
            }
        }
    };
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            try {
                // match_id is the primary key, so each match holds at most one row.
                supportSQLiteDatabase.execSQL("CREATE TABLE matchPrediction (match_id INTEGER NOT NULL DEFAULT 0,type INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(match_id))");
            } catch (Exception ignored) {
            }
        }
    };
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            try {
                // A nullable TEXT column needs no default, so existing rows get NULL.
                supportSQLiteDatabase.execSQL("ALTER TABLE LeagueNotFollowing ADD COLUMN dep_name_en TEXT");
            } catch (Exception ignored) {
            }
        }
    };
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            try {
                // SQLite cannot change a primary key in place, so the table is rebuilt keyed on
                // the pair (newsId, reactionFrom).
                supportSQLiteDatabase.execSQL("CREATE TABLE NewsReactionModel_new (newsId INTEGER NOT NULL DEFAULT 0, reactionType INTEGER NOT NULL DEFAULT 0,reactionFrom INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(newsId,reactionFrom))");
                // reactionFrom is not selected, so every carried-over row takes its default of 1:
                // a row (newsId 5, reactionType 2) becomes (5, 2, 1).
                supportSQLiteDatabase.execSQL("INSERT INTO NewsReactionModel_new(newsId, reactionType) SELECT newsId, reactionType FROM NewsReactionModel");
                // All four statements share one catch, so a throw at any step skips the remaining
                // ones.
                supportSQLiteDatabase.execSQL("DROP TABLE NewsReactionModel");
                supportSQLiteDatabase.execSQL("ALTER TABLE NewsReactionModel_new RENAME TO NewsReactionModel");
            } catch (Exception ignored) {
            }
        }
    };
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            try {
                // Existing rows first get 0, then the UPDATE sets 1 wherever is_faved is 1, so the
                // new column mirrors is_faved for rows present at upgrade time.
                supportSQLiteDatabase.execSQL("ALTER TABLE teams ADD COLUMN is_faved_manually INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("Update teams SET is_faved_manually = 1 Where is_faved = 1");
            } catch (Exception e) {
                // Failures here are printed instead of ignored, but the upgrade still continues.
                e.printStackTrace();
            }
        }
    };
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            try {
                // NOT NULL on an added column needs the default given here so that existing rows
                // can be filled.
                supportSQLiteDatabase.execSQL("ALTER TABLE teams ADD COLUMN topic TEXT NOT NULL DEFAULT '' ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
