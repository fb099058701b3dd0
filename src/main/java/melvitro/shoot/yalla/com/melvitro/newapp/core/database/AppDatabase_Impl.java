/*
 * Creates, checks and opens the SQLite schema for six tables through Room, and hands out one
 * lazily built DAO object per table group. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates the tables and reacts when the database opens. onOpen stores the
 * live database in mDatabase and starts the invalidation tracker, whose table list comes from
 * createInvalidationTracker. The six table names recur in createAllTables, dropAllTables,
 * onValidateSchema, the tracker and clearAllTables, so adding or renaming a table means changing
 * every one of these lists together.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.database.dao.CommentsReactionDao;
import app.database.dao.CommentsReactionDaoImpl;
import app.database.dao.LeagueDao;
import app.database.dao.LeagueDaoImpl;
import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.LeagueNotFollowingDaoImpl;
import app.database.dao.MatchPredictionDao;
import app.database.dao.MatchPredictionDaoContract;
import app.database.dao.NewsReactionDao;
import app.database.dao.NewsReactionDaoContract;
import app.database.dao.TeamDao;
import app.database.dao.TeamDaoContract;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Generated Room implementation of {@link AppDatabase}: creates and validates the schema
 * and lazily provides the DAO implementations.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances stay null until their getter first runs. They are volatile so that a
   * value written under the lock in a getter is seen by threads that read the field without taking
   * the lock.
   */
  public volatile CommentsReactionDao commentsReactionDao;

  public volatile MatchPredictionDaoContract matchPredictionDao;

  public volatile LeagueNotFollowingDao leagueNotFollowingDao;

  public volatile LeagueDao leagueDao;

  public volatile TeamDaoContract teamDao;

  public volatile NewsReactionDaoContract newsReactionDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because no table here is a full-text shadow table and no view is
    // declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Observers can be notified only for these six names. Each name must match the name used in
    // createAllTables exactly, including case, such as LeagueNotFollowing beside leagues.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "teams","leagues","LeagueNotFollowing","NewsReactionModel","CommentsUserReactionModel","matchPrediction");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(14) carries the schema version. The two strings passed at the end of this call are
    // the identity hash, which createAllTables also writes into room_master_table, and a legacy
    // hash. RoomOpenHelper compares them with what the database file holds when it opens.
    final RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps these statements harmless on a database that already has the table.
        // Every INTEGER column here is NOT NULL. team_name, team_name_en and team_logo accept
        // null, while topic does not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teams` (`team_id` INTEGER NOT NULL, `team_name` TEXT, `team_name_en` TEXT, `team_logo` TEXT, `dep_id` INTEGER NOT NULL, `is_faved` INTEGER NOT NULL, `is_faved_manually` INTEGER NOT NULL, `is_best` INTEGER NOT NULL, `has_standings` INTEGER NOT NULL, `has_players` INTEGER NOT NULL, `orders` INTEGER NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`team_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `leagues` (`dep_id` INTEGER NOT NULL, `dep_name` TEXT, `dep_name_en` TEXT, `dep_logo` TEXT, `has_standings` INTEGER NOT NULL, `has_players` INTEGER NOT NULL, PRIMARY KEY(`dep_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeagueNotFollowing` (`dep_id` INTEGER NOT NULL, `dep_name` TEXT, `dep_name_en` TEXT, PRIMARY KEY(`dep_id`))");
        // The key spans two columns, so there is one row per (newsId, reactionFrom) pair. News 7
        // can hold a row for reactionFrom 1 and another for reactionFrom 2, but a second insert of
        // (7, 1) conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsReactionModel` (`newsId` INTEGER NOT NULL, `reactionType` INTEGER NOT NULL, `reactionFrom` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `reactionFrom`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentsUserReactionModel` (`commentId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `reactionType` INTEGER NOT NULL, PRIMARY KEY(`commentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `matchPrediction` (`match_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`match_id`))");
        // room_master_table keeps the identity hash under a fixed id. INSERT OR REPLACE overwrites
        // that row instead of adding another, so running creation again still leaves a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd059772b9dc0af6844e175175d8e61b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six entity tables are dropped. room_master_table stays in place, and its row is
        // rewritten when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `teams`");
        _db.execSQL("DROP TABLE IF EXISTS `leagues`");
        _db.execSQL("DROP TABLE IF EXISTS `LeagueNotFollowing`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsReactionModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CommentsUserReactionModel`");
        _db.execSQL("DROP TABLE IF EXISTS `matchPrediction`");
        // mCallbacks is null when no callbacks were registered, hence the guard before reading its
        // size.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first. The invalidation tracker is then set up on this connection, and
        // only after that are registered callbacks told the database is open. A callback that
        // queries during onOpen therefore finds tracking already in place.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's full-text sync triggers before any migration step runs. No table in this
        // schema is full-text.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, not-null flag, position in the primary key,
        // default value and creation source. Position 0 means the column is not part of the key,
        // and 1 means it is the first key column. A table matches only when TableInfo.read finds
        // the same columns, foreign keys and indices, and both of those sets are empty here.
        final HashMap<String, TableInfo.Column> _columnsTeams = new HashMap<String, TableInfo.Column>(12);
        _columnsTeams.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 1, null, 1));
        _columnsTeams.put("team_name", new TableInfo.Column("team_name", "TEXT", false, 0, null, 1));
        _columnsTeams.put("team_name_en", new TableInfo.Column("team_name_en", "TEXT", false, 0, null, 1));
        _columnsTeams.put("team_logo", new TableInfo.Column("team_logo", "TEXT", false, 0, null, 1));
        _columnsTeams.put("dep_id", new TableInfo.Column("dep_id", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("is_faved", new TableInfo.Column("is_faved", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("is_faved_manually", new TableInfo.Column("is_faved_manually", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("is_best", new TableInfo.Column("is_best", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("has_standings", new TableInfo.Column("has_standings", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("has_players", new TableInfo.Column("has_players", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("orders", new TableInfo.Column("orders", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeams = new TableInfo("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams);
        final TableInfo _existingTeams = TableInfo.read(_db, "teams");
        // Checking stops at the first table that differs. The false result carries the table name,
        // its entity class and both layouts, so the failure message shows exactly what differs.
        if (! _infoTeams.equals(_existingTeams)) {
          return new RoomOpenHelper.ValidationResult(false, "teams(melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject).\n"
                  + " Expected:\n" + _infoTeams + "\n"
                  + " Found:\n" + _existingTeams);
        }
        final HashMap<String, TableInfo.Column> _columnsLeagues = new HashMap<String, TableInfo.Column>(6);
        _columnsLeagues.put("dep_id", new TableInfo.Column("dep_id", "INTEGER", true, 1, null, 1));
        _columnsLeagues.put("dep_name", new TableInfo.Column("dep_name", "TEXT", false, 0, null, 1));
        _columnsLeagues.put("dep_name_en", new TableInfo.Column("dep_name_en", "TEXT", false, 0, null, 1));
        _columnsLeagues.put("dep_logo", new TableInfo.Column("dep_logo", "TEXT", false, 0, null, 1));
        _columnsLeagues.put("has_standings", new TableInfo.Column("has_standings", "INTEGER", true, 0, null, 1));
        _columnsLeagues.put("has_players", new TableInfo.Column("has_players", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeagues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeagues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeagues = new TableInfo("leagues", _columnsLeagues, _foreignKeysLeagues, _indicesLeagues);
        final TableInfo _existingLeagues = TableInfo.read(_db, "leagues");
        if (! _infoLeagues.equals(_existingLeagues)) {
          return new RoomOpenHelper.ValidationResult(false, "leagues(melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject).\n"
                  + " Expected:\n" + _infoLeagues + "\n"
                  + " Found:\n" + _existingLeagues);
        }
        final HashMap<String, TableInfo.Column> _columnsLeagueNotFollowing = new HashMap<String, TableInfo.Column>(3);
        _columnsLeagueNotFollowing.put("dep_id", new TableInfo.Column("dep_id", "INTEGER", true, 1, null, 1));
        _columnsLeagueNotFollowing.put("dep_name", new TableInfo.Column("dep_name", "TEXT", false, 0, null, 1));
        _columnsLeagueNotFollowing.put("dep_name_en", new TableInfo.Column("dep_name_en", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeagueNotFollowing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeagueNotFollowing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeagueNotFollowing = new TableInfo("LeagueNotFollowing", _columnsLeagueNotFollowing, _foreignKeysLeagueNotFollowing, _indicesLeagueNotFollowing);
        final TableInfo _existingLeagueNotFollowing = TableInfo.read(_db, "LeagueNotFollowing");
        if (! _infoLeagueNotFollowing.equals(_existingLeagueNotFollowing)) {
          return new RoomOpenHelper.ValidationResult(false, "LeagueNotFollowing(melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject).\n"
                  + " Expected:\n" + _infoLeagueNotFollowing + "\n"
                  + " Found:\n" + _existingLeagueNotFollowing);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsReactionModel = new HashMap<String, TableInfo.Column>(3);
        _columnsNewsReactionModel.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, 1));
        _columnsNewsReactionModel.put("reactionType", new TableInfo.Column("reactionType", "INTEGER", true, 0, null, 1));
        // Position 2 puts reactionFrom second in the composite key, after newsId at 1, which
        // matches the PRIMARY KEY(newsId, reactionFrom) order in createAllTables. Swapping the two
        // positions here without changing the SQL would make validation fail.
        _columnsNewsReactionModel.put("reactionFrom", new TableInfo.Column("reactionFrom", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsReactionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsReactionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsReactionModel = new TableInfo("NewsReactionModel", _columnsNewsReactionModel, _foreignKeysNewsReactionModel, _indicesNewsReactionModel);
        final TableInfo _existingNewsReactionModel = TableInfo.read(_db, "NewsReactionModel");
        if (! _infoNewsReactionModel.equals(_existingNewsReactionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsReactionModel(melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel).\n"
                  + " Expected:\n" + _infoNewsReactionModel + "\n"
                  + " Found:\n" + _existingNewsReactionModel);
        }
        final HashMap<String, TableInfo.Column> _columnsCommentsUserReactionModel = new HashMap<String, TableInfo.Column>(3);
        _columnsCommentsUserReactionModel.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 1, null, 1));
        _columnsCommentsUserReactionModel.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
        _columnsCommentsUserReactionModel.put("reactionType", new TableInfo.Column("reactionType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentsUserReactionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentsUserReactionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentsUserReactionModel = new TableInfo("CommentsUserReactionModel", _columnsCommentsUserReactionModel, _foreignKeysCommentsUserReactionModel, _indicesCommentsUserReactionModel);
        final TableInfo _existingCommentsUserReactionModel = TableInfo.read(_db, "CommentsUserReactionModel");
        if (! _infoCommentsUserReactionModel.equals(_existingCommentsUserReactionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CommentsUserReactionModel(melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel).\n"
                  + " Expected:\n" + _infoCommentsUserReactionModel + "\n"
                  + " Found:\n" + _existingCommentsUserReactionModel);
        }
        // The two-entry capacity matches the two columns of matchPrediction. match_id is the only
        // key column.
        final HashMap<String, TableInfo.Column> _columnsMatchPrediction = new HashMap<String, TableInfo.Column>(2);
        _columnsMatchPrediction.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 1, null, 1));
        _columnsMatchPrediction.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchPrediction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchPrediction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatchPrediction = new TableInfo("matchPrediction", _columnsMatchPrediction, _foreignKeysMatchPrediction, _indicesMatchPrediction);
        final TableInfo _existingMatchPrediction = TableInfo.read(_db, "matchPrediction");
        if (! _infoMatchPrediction.equals(_existingMatchPrediction)) {
          return new RoomOpenHelper.ValidationResult(false, "matchPrediction(melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject).\n"
                  + " Expected:\n" + _infoMatchPrediction + "\n"
                  + " Found:\n" + _existingMatchPrediction);
        }
        // This point is reached only after all six tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "bd059772b9dc0af6844e175175d8e61b", "84bd0fd4b730f202d4a8b11412c92507");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required to build the SQLite configuration. The name is passed through without
    // a check, and the open helper factory carried by the configuration decides how the file is
    // opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(callback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database builder allowed main-thread
    // queries. Every table is emptied and the file may be vacuumed, both of which block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so a failure part way through leaves every table
      // as it was.
      super.beginTransaction();
      // DELETE FROM with no WHERE clause empties a table but keeps its definition. The name list
      // must match the tables created above, or some table stays filled.
      for (String _table : new String[] {"teams", "leagues", "LeagueNotFollowing", "NewsReactionModel", "CommentsUserReactionModel", "matchPrediction"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after the transaction ends. The full WAL checkpoint writes logged
      // changes back into the main file. VACUUM is skipped while a transaction is still open, for
      // example when the caller's own outer transaction is active, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CommentsReactionDao commentReactionDao() {
    // Double-checked lazy creation. The unlocked read returns quickly once the instance exists,
    // and the second null check inside the lock stops two racing threads from each building one.
    // Every later call returns the same object, which is bound to this database.
    if (commentsReactionDao != null) {
      return commentsReactionDao;
    } else {
      synchronized(this) {
        if(commentsReactionDao == null) {
          commentsReactionDao = new CommentsReactionDaoImpl(this);
        }
        return commentsReactionDao;
      }
    }
  }

  @Override
  public LeagueDao leagueDao() {
    // Follows the same locked lazy pattern. One LeagueDaoImpl is created per database instance.
    if (leagueDao != null) {
      return leagueDao;
    } else {
      synchronized(this) {
        if(leagueDao == null) {
          leagueDao = new LeagueDaoImpl(this);
        }
        return leagueDao;
      }
    }
  }

  @Override
  public LeagueNotFollowingDao leagueFollowingDao() {
    // The getter name leagueFollowingDao differs from the field it fills, leagueNotFollowingDao.
    // Both refer to the same single cached instance.
    if (leagueNotFollowingDao != null) {
      return leagueNotFollowingDao;
    } else {
      synchronized(this) {
        if(leagueNotFollowingDao == null) {
          leagueNotFollowingDao = new LeagueNotFollowingDaoImpl(this);
        }
        return leagueNotFollowingDao;
      }
    }
  }

  @Override
  public MatchPredictionDaoContract matchPredictionDao() {
    // The field is typed as the contract interface, while the instance built and cached is
    // MatchPredictionDao.
    if (matchPredictionDao != null) {
      return matchPredictionDao;
    } else {
      synchronized(this) {
        if(matchPredictionDao == null) {
          matchPredictionDao = new MatchPredictionDao(this);
        }
        return matchPredictionDao;
      }
    }
  }

  @Override
  public NewsReactionDaoContract newsReactionDao() {
    // Follows the same pattern. The NewsReactionDao instance is built on first call and shared by
    // all callers afterwards.
    if (newsReactionDao != null) {
      return newsReactionDao;
    } else {
      synchronized(this) {
        if(newsReactionDao == null) {
          newsReactionDao = new NewsReactionDao(this);
        }
        return newsReactionDao;
      }
    }
  }

  @Override
  public TeamDaoContract teamDao() {
    // Follows the same pattern. The first caller to take the lock creates TeamDao, and callers
    // that were waiting then see the field already set and return it.
    if (teamDao != null) {
      return teamDao;
    } else {
      synchronized(this) {
        if(teamDao == null) {
          teamDao = new TeamDao(this);
        }
        return teamDao;
      }
    }
  }
}
