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

import x.z.e0.d;
import x.z.e0.g;
import x.z.m;
import x.z.r_2;
import x.z.s;

/**
 * Generated Room implementation of {@link AppDatabase}: creates and validates the schema
 * and lazily provides the DAO implementations.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the unlocked first read in its getter sees a fully built
   * instance published by another thread. A field stays null until its getter is first called.
   */
  public volatile CommentsReactionDao commentsReactionDao;

  public volatile MatchPredictionDaoContract matchPredictionDao;

  public volatile LeagueNotFollowingDao leagueNotFollowingDao;

  public volatile LeagueDao leagueDao;

  public volatile TeamDaoContract teamDao;

  public volatile NewsReactionDaoContract newsReactionDao;

  @Override
  public m e() {
    // Both maps are empty because the schema has no shadow tables and no views. Only the six plain
    // table names follow.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // These names must match the CREATE TABLE names in a() exactly, including case, such as
    // "LeagueNotFollowing" and "matchPrediction". A table added to a() but left out here is not
    // passed to m.
    return new m(this, _shadowTablesMap, _viewTables, "teams","leagues","LeagueNotFollowing","NewsReactionModel","CommentsUserReactionModel","matchPrediction");
  }

  @Override
  public x.b0.a.c f(x.z.a configuration) {
    final r_2 callback = new r_2(configuration, new r_2.a(14) {
      // IF NOT EXISTS lets this run on a file that already holds some of the tables without
      // failing. INSERT OR REPLACE with the fixed id 42 keeps room_master_table at a single row.
      // The hash written there is the same string passed as the first argument to the callback
      // below. A schema change must update both, or the stored and expected identities differ.
      @Override
      public void a(x.b0.a.b _db) {
        ((x.b0.a.f.c)_db).a.execSQL("CREATE TABLE IF NOT EXISTS `teams` (`team_id` INTEGER NOT NULL, `team_name` TEXT, `team_name_en` TEXT, `team_logo` TEXT, `dep_id` INTEGER NOT NULL, `is_faved` INTEGER NOT NULL, `is_faved_manually` INTEGER NOT NULL, `is_best` INTEGER NOT NULL, `has_standings` INTEGER NOT NULL, `has_players` INTEGER NOT NULL, `orders` INTEGER NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`team_id`))");
        ((x.b0.a.f.c)_db).a.execSQL("CREATE TABLE IF NOT EXISTS `leagues` (`dep_id` INTEGER NOT NULL, `dep_name` TEXT, `dep_name_en` TEXT, `dep_logo` TEXT, `has_standings` INTEGER NOT NULL, `has_players` INTEGER NOT NULL, PRIMARY KEY(`dep_id`))");
        ((x.b0.a.f.c)_db).a.execSQL("CREATE TABLE IF NOT EXISTS `LeagueNotFollowing` (`dep_id` INTEGER NOT NULL, `dep_name` TEXT, `dep_name_en` TEXT, PRIMARY KEY(`dep_id`))");
        ((x.b0.a.f.c)_db).a.execSQL("CREATE TABLE IF NOT EXISTS `NewsReactionModel` (`newsId` INTEGER NOT NULL, `reactionType` INTEGER NOT NULL, `reactionFrom` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `reactionFrom`))");
        ((x.b0.a.f.c)_db).a.execSQL("CREATE TABLE IF NOT EXISTS `CommentsUserReactionModel` (`commentId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `reactionType` INTEGER NOT NULL, PRIMARY KEY(`commentId`))");
        ((x.b0.a.f.c)_db).a.execSQL("CREATE TABLE IF NOT EXISTS `matchPrediction` (`match_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`match_id`))");
        ((x.b0.a.f.c)_db).a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((x.b0.a.f.c)_db).a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd059772b9dc0af6844e175175d8e61b')");
      }

      // Drops the same six tables that a() creates, using IF EXISTS so missing tables are not an
      // error. room_master_table is not dropped here.
      @Override
      public void b(x.b0.a.b _db) {
        ((x.b0.a.f.c)_db).a.execSQL("DROP TABLE IF EXISTS `teams`");
        ((x.b0.a.f.c)_db).a.execSQL("DROP TABLE IF EXISTS `leagues`");
        ((x.b0.a.f.c)_db).a.execSQL("DROP TABLE IF EXISTS `LeagueNotFollowing`");
        ((x.b0.a.f.c)_db).a.execSQL("DROP TABLE IF EXISTS `NewsReactionModel`");
        ((x.b0.a.f.c)_db).a.execSQL("DROP TABLE IF EXISTS `CommentsUserReactionModel`");
        ((x.b0.a.f.c)_db).a.execSQL("DROP TABLE IF EXISTS `matchPrediction`");
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(x.b0.a.b _db) {
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(x.b0.a.b _db) {
        // The database is stored in a_4 before i and the entries of h run, so anything they read
        // from a_4 already refers to this connection.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.i(_db);
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(x.b0.a.b _db) {
        x.z.e0.a.a(_db);
      }

      // Compares each expected table layout with the one found in the database.
      @Override
      public s g(x.b0.a.b _db) {
        // Each expected column list mirrors its CREATE TABLE statement in a(): the same names and
        // types, with the third argument true exactly for the NOT NULL columns. If the two are
        // edited separately, this check reports a mismatch against a freshly created database.
        final HashMap<String, x.z.e0.c> _columnsTeams = new HashMap<String, x.z.e0.c>(12);
        _columnsTeams.put("team_id", new x.z.e0.c("team_id", "INTEGER", true, 1, null, 1));
        _columnsTeams.put("team_name", new x.z.e0.c("team_name", "TEXT", false, 0, null, 1));
        _columnsTeams.put("team_name_en", new x.z.e0.c("team_name_en", "TEXT", false, 0, null, 1));
        _columnsTeams.put("team_logo", new x.z.e0.c("team_logo", "TEXT", false, 0, null, 1));
        _columnsTeams.put("dep_id", new x.z.e0.c("dep_id", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("is_faved", new x.z.e0.c("is_faved", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("is_faved_manually", new x.z.e0.c("is_faved_manually", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("is_best", new x.z.e0.c("is_best", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("has_standings", new x.z.e0.c("has_standings", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("has_players", new x.z.e0.c("has_players", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("orders", new x.z.e0.c("orders", "INTEGER", true, 0, null, 1));
        _columnsTeams.put("topic", new x.z.e0.c("topic", "TEXT", true, 0, null, 1));
        // teams.dep_id has no foreign key to leagues, either here or in the CREATE statement. A
        // team row may therefore carry a dep_id that has no matching league row.
        final HashSet<d> _foreignKeysTeams = new HashSet<d>(0);
        final HashSet<x.z.e0.f> _indicesTeams = new HashSet<x.z.e0.f>(0);
        final g _infoTeams = new g("teams", _columnsTeams, _foreignKeysTeams, _indicesTeams);
        final g _existingTeams = g.a(_db, "teams");
        // Checking stops at the first table that differs. The message names that table and its
        // model class, and prints both layouts. Tables after it are not examined.
        if (! _infoTeams.equals(_existingTeams)) {
          return new s(false, "teams(melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject).\n"
                  + " Expected:\n" + _infoTeams + "\n"
                  + " Found:\n" + _existingTeams);
        }
        final HashMap<String, x.z.e0.c> _columnsLeagues = new HashMap<String, x.z.e0.c>(6);
        _columnsLeagues.put("dep_id", new x.z.e0.c("dep_id", "INTEGER", true, 1, null, 1));
        _columnsLeagues.put("dep_name", new x.z.e0.c("dep_name", "TEXT", false, 0, null, 1));
        _columnsLeagues.put("dep_name_en", new x.z.e0.c("dep_name_en", "TEXT", false, 0, null, 1));
        _columnsLeagues.put("dep_logo", new x.z.e0.c("dep_logo", "TEXT", false, 0, null, 1));
        _columnsLeagues.put("has_standings", new x.z.e0.c("has_standings", "INTEGER", true, 0, null, 1));
        _columnsLeagues.put("has_players", new x.z.e0.c("has_players", "INTEGER", true, 0, null, 1));
        final HashSet<d> _foreignKeysLeagues = new HashSet<d>(0);
        final HashSet<x.z.e0.f> _indicesLeagues = new HashSet<x.z.e0.f>(0);
        final g _infoLeagues = new g("leagues", _columnsLeagues, _foreignKeysLeagues, _indicesLeagues);
        final g _existingLeagues = g.a(_db, "leagues");
        if (! _infoLeagues.equals(_existingLeagues)) {
          return new s(false, "leagues(melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject).\n"
                  + " Expected:\n" + _infoLeagues + "\n"
                  + " Found:\n" + _existingLeagues);
        }
        final HashMap<String, x.z.e0.c> _columnsLeagueNotFollowing = new HashMap<String, x.z.e0.c>(3);
        _columnsLeagueNotFollowing.put("dep_id", new x.z.e0.c("dep_id", "INTEGER", true, 1, null, 1));
        _columnsLeagueNotFollowing.put("dep_name", new x.z.e0.c("dep_name", "TEXT", false, 0, null, 1));
        _columnsLeagueNotFollowing.put("dep_name_en", new x.z.e0.c("dep_name_en", "TEXT", false, 0, null, 1));
        final HashSet<d> _foreignKeysLeagueNotFollowing = new HashSet<d>(0);
        final HashSet<x.z.e0.f> _indicesLeagueNotFollowing = new HashSet<x.z.e0.f>(0);
        final g _infoLeagueNotFollowing = new g("LeagueNotFollowing", _columnsLeagueNotFollowing, _foreignKeysLeagueNotFollowing, _indicesLeagueNotFollowing);
        final g _existingLeagueNotFollowing = g.a(_db, "LeagueNotFollowing");
        if (! _infoLeagueNotFollowing.equals(_existingLeagueNotFollowing)) {
          return new s(false, "LeagueNotFollowing(melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject).\n"
                  + " Expected:\n" + _infoLeagueNotFollowing + "\n"
                  + " Found:\n" + _existingLeagueNotFollowing);
        }
        final HashMap<String, x.z.e0.c> _columnsNewsReactionModel = new HashMap<String, x.z.e0.c>(3);
        // newsId and reactionFrom together form the primary key. For example, rows (newsId 5,
        // reactionFrom 1) and (5, 2) can coexist, but a second row with (5, 1) conflicts.
        _columnsNewsReactionModel.put("newsId", new x.z.e0.c("newsId", "INTEGER", true, 1, null, 1));
        _columnsNewsReactionModel.put("reactionType", new x.z.e0.c("reactionType", "INTEGER", true, 0, null, 1));
        _columnsNewsReactionModel.put("reactionFrom", new x.z.e0.c("reactionFrom", "INTEGER", true, 2, null, 1));
        final HashSet<d> _foreignKeysNewsReactionModel = new HashSet<d>(0);
        final HashSet<x.z.e0.f> _indicesNewsReactionModel = new HashSet<x.z.e0.f>(0);
        final g _infoNewsReactionModel = new g("NewsReactionModel", _columnsNewsReactionModel, _foreignKeysNewsReactionModel, _indicesNewsReactionModel);
        final g _existingNewsReactionModel = g.a(_db, "NewsReactionModel");
        if (! _infoNewsReactionModel.equals(_existingNewsReactionModel)) {
          return new s(false, "NewsReactionModel(melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel).\n"
                  + " Expected:\n" + _infoNewsReactionModel + "\n"
                  + " Found:\n" + _existingNewsReactionModel);
        }
        final HashMap<String, x.z.e0.c> _columnsCommentsUserReactionModel = new HashMap<String, x.z.e0.c>(3);
        // commentId alone is the key, so each comment holds at most one row. parentId is required
        // but plays no part in uniqueness.
        _columnsCommentsUserReactionModel.put("commentId", new x.z.e0.c("commentId", "INTEGER", true, 1, null, 1));
        _columnsCommentsUserReactionModel.put("parentId", new x.z.e0.c("parentId", "INTEGER", true, 0, null, 1));
        _columnsCommentsUserReactionModel.put("reactionType", new x.z.e0.c("reactionType", "INTEGER", true, 0, null, 1));
        final HashSet<d> _foreignKeysCommentsUserReactionModel = new HashSet<d>(0);
        final HashSet<x.z.e0.f> _indicesCommentsUserReactionModel = new HashSet<x.z.e0.f>(0);
        final g _infoCommentsUserReactionModel = new g("CommentsUserReactionModel", _columnsCommentsUserReactionModel, _foreignKeysCommentsUserReactionModel, _indicesCommentsUserReactionModel);
        final g _existingCommentsUserReactionModel = g.a(_db, "CommentsUserReactionModel");
        if (! _infoCommentsUserReactionModel.equals(_existingCommentsUserReactionModel)) {
          return new s(false, "CommentsUserReactionModel(melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel).\n"
                  + " Expected:\n" + _infoCommentsUserReactionModel + "\n"
                  + " Found:\n" + _existingCommentsUserReactionModel);
        }
        final HashMap<String, x.z.e0.c> _columnsMatchPrediction = new HashMap<String, x.z.e0.c>(2);
        _columnsMatchPrediction.put("match_id", new x.z.e0.c("match_id", "INTEGER", true, 1, null, 1));
        _columnsMatchPrediction.put("type", new x.z.e0.c("type", "INTEGER", true, 0, null, 1));
        final HashSet<d> _foreignKeysMatchPrediction = new HashSet<d>(0);
        final HashSet<x.z.e0.f> _indicesMatchPrediction = new HashSet<x.z.e0.f>(0);
        final g _infoMatchPrediction = new g("matchPrediction", _columnsMatchPrediction, _foreignKeysMatchPrediction, _indicesMatchPrediction);
        final g _existingMatchPrediction = g.a(_db, "matchPrediction");
        if (! _infoMatchPrediction.equals(_existingMatchPrediction)) {
          return new s(false, "matchPrediction(melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject).\n"
                  + " Expected:\n" + _infoMatchPrediction + "\n"
                  + " Found:\n" + _existingMatchPrediction);
        }
        // Success is reported only after all six tables have matched. A false result from any
        // earlier check returns before this line.
        return new s(true, null);
      }

      @Override
      public void e(x.b0.a.b _db) {
      }
    }, "bd059772b9dc0af6844e175175d8e61b", "84bd0fd4b730f202d4a8b11412c92507");
    // Only the context is checked. The name taken from the configuration is passed on as-is, even
    // when it is null.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      // This throws before any helper is built, so a null context never reaches configuration.a.
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final x.b0.a.c.b _sqliteConfig = new x.b0.a.c.b(_context, _name, callback, false);
    final x.b0.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Double-checked locking: the fast path reads the volatile field without a lock, and the
   * synchronized block re-checks it. This means at most one CommentsReactionDaoImpl is created per
   * database instance, even under concurrent first calls. The other DAO getters below follow the
   * same pattern and share the lock on this object.
   */
  @Override
  public CommentsReactionDao commentReactionDao() {
    if (commentsReactionDao != null) {
      return commentsReactionDao;
    } else {
      synchronized(this) {
        if(commentsReactionDao == null) {
          commentsReactionDao = new CommentsReactionDaoImpl(this);
        }
        // Returns from inside the lock, so a caller that lost the race gets the instance built by
        // the winner.
        return commentsReactionDao;
      }
    }
  }

  @Override
  public LeagueDao leagueDao() {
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
