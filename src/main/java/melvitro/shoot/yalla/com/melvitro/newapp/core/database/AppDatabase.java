package melvitro.shoot.yalla.com.melvitro.newapp.core.database;

import app.database.dao.CommentsReactionDao;
import app.database.dao.LeagueDao;
import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.MatchPredictionDaoContract;
import app.database.dao.NewsReactionDaoContract;
import app.database.dao.TeamDaoContract;

import x.z.p;

public abstract class AppDatabase extends p {
    public abstract NewsReactionDaoContract commentReactionDao();

    public abstract LeagueDao leagueDao();

    public abstract TeamDaoContract leagueFollowingDao();

    public abstract LeagueNotFollowingDao matchPredictionDao();

    public abstract MatchPredictionDaoContract newsReactionDao();

    public abstract CommentsReactionDao teamDao();

    /**
     * Creates leagues with dep_id as the primary key. Both flag columns default to 0.
     */
    public static final x.z.c0.a MIGRATION_2_3 = new x.z.c0.a(2, 3) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("CREATE TABLE leagues (dep_id INTEGER NOT NULL DEFAULT 0, dep_name TEXT,dep_name_en TEXT,dep_logo TEXT, has_standings INTEGER NOT NULL DEFAULT 0, has_players INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(dep_id))");
        }
    };
    public static final x.z.c0.a MIGRATION_3_4 = new x.z.c0.a(3, 4) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("CREATE TABLE new_leagues (dep_id INTEGER NOT NULL DEFAULT 0, dep_name TEXT,dep_name_en TEXT,dep_logo TEXT, has_standings INTEGER NOT NULL DEFAULT 0, has_players INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(dep_id))");
            // Rebuilds leagues by creating, dropping and renaming. Old rows are not copied, so
            // leagues is empty after this step. A failed drop is ignored, so a missing leagues
            // table does not stop the rename.
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("DROP TABLE leagues");
            } catch (Exception ignored) {
            }
            ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("ALTER TABLE new_leagues RENAME TO leagues");
        }
    };
    public static final x.z.c0.a MIGRATION_4_5 = new x.z.c0.a(4, 5) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            // A failure is swallowed, so a column that already exists does not abort the upgrade.
            // Existing rows get 0.
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("ALTER TABLE teams ADD COLUMN has_players INTEGER NOT NULL DEFAULT 0");
            } catch (Exception ignored) {
            }
        }
    };
    public static final x.z.c0.a MIGRATION_5_6 = new x.z.c0.a(5, 6) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("ALTER TABLE teams ADD COLUMN orders INTEGER NOT NULL DEFAULT 0");
            } catch (Exception ignored) {
            }
        }
    };
    public static final x.z.c0.a MIGRATION_6_7 = new x.z.c0.a(6, 7) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            // Creation errors, such as the table already existing, are ignored and the upgrade
            // continues.
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("CREATE TABLE LeagueNotFollowing (dep_id INTEGER NOT NULL DEFAULT 0, dep_name TEXT, PRIMARY KEY(dep_id))");
            } catch (Exception ignored) {
            }
        }
    };
    public static final x.z.c0.a MIGRATION_7_8 = new x.z.c0.a(7, 8) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("CREATE TABLE NewsReactionModel (newsId INTEGER NOT NULL DEFAULT 0, reactionType INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(newsId))");
            } catch (Exception ignored) {
            }
        }
    };
    public static final x.z.c0.a MIGRATION_8_9 = new x.z.c0.a(8, 9) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("CREATE TABLE CommentsUserReactionModel (commentId INTEGER NOT NULL DEFAULT 0,parentId INTEGER NOT NULL DEFAULT 0, reactionType INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(commentId))");
            } catch (Exception ignored) {
            }
        }
    };
    public static final x.z.c0.a MIGRATION_9_10 = new x.z.c0.a(9, 10) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("CREATE TABLE matchPrediction (match_id INTEGER NOT NULL DEFAULT 0,type INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(match_id))");
            } catch (Exception ignored) {
            }
        }
    };
    public static final x.z.c0.a MIGRATION_10_11 = new x.z.c0.a(10, 11) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            // The new column is nullable, so existing rows hold NULL for dep_name_en.
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("ALTER TABLE LeagueNotFollowing ADD COLUMN dep_name_en TEXT");
            } catch (Exception ignored) {
            }
        }
    };
    public static final x.z.c0.a MIGRATION_11_12 = new x.z.c0.a(11, 12) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            // Moves the primary key to (newsId, reactionFrom). Copied rows take the reactionFrom
            // default of 1. All four statements share one try, so a mid-way failure skips the rest
            // and can leave NewsReactionModel_new behind.
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("CREATE TABLE NewsReactionModel_new (newsId INTEGER NOT NULL DEFAULT 0, reactionType INTEGER NOT NULL DEFAULT 0,reactionFrom INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(newsId,reactionFrom))");
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("INSERT INTO NewsReactionModel_new(newsId, reactionType) SELECT newsId, reactionType FROM NewsReactionModel");
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("DROP TABLE NewsReactionModel");
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("ALTER TABLE NewsReactionModel_new RENAME TO NewsReactionModel");
            } catch (Exception ignored) {
            }
        }
    };
    public static final x.z.c0.a MIGRATION_12_13 = new x.z.c0.a(12, 13) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            // Rows with is_faved = 1 get is_faved_manually = 1 and all others stay 0. If the ALTER
            // fails, the UPDATE is skipped. The error is printed, not rethrown.
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("ALTER TABLE teams ADD COLUMN is_faved_manually INTEGER NOT NULL DEFAULT 0");
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("Update teams SET is_faved_manually = 1 Where is_faved = 1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    public static final x.z.c0.a MIGRATION_13_14 = new x.z.c0.a(13, 14) {
        @Override
        public void a(x.b0.a.b supportSQLiteDatabase) {
            // Adding a NOT NULL column needs a non-null default, so existing rows get an empty
            // topic.
            try {
                ((x.b0.a.f.c) supportSQLiteDatabase).a.execSQL("ALTER TABLE teams ADD COLUMN topic TEXT NOT NULL DEFAULT '' ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
