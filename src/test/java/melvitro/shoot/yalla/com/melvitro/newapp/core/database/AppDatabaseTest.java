/*
 * Opens the app's Room database through its real provider on Robolectric and checks two paths: a
 * fresh database that stores and favourites a team, and a version 12 file, written by hand, that
 * is migrated with its favourites kept.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.di.providers.AppModule;
import app.di.providers.DatabaseProvider;
import app.firebase.TeamRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private AppDatabase open() {
        // The provider receives the context through a lambda and returns a plain Object, so the
        // result is cast.
        return (AppDatabase) new DatabaseProvider(new AppModule(), () -> context).get();
    }

    private TeamRepository repository(AppDatabase db) {
        // All six DAOs come from the same database, so every repository call in a test works on
        // one shared database.
        return new TeamRepository(context, db.leagueFollowingDao(), db.leagueDao(), db.teamDao(),
                db.newsReactionDao(), db.commentReactionDao(), db.matchPredictionDao());
    }

    @Test
    public void teamStoredMarkedFavouriteAndReadBack() {
        AppDatabase db = open();
        TeamRepository teams = repository(db);
        teams.insertTeam(new TeamObject(7, "Club", "Club", "logo", 3, 0, 0, 0, 1, 1));

        assertFalse(teams.isTeamFavorite(7));
        // setTeamFavorite must report 1 for the single stored team, and the flag it sets is then
        // read back three ways: the favourite check, the team row and the id list.
        assertEquals(1, teams.setTeamFavorite(7));
        assertTrue(teams.isTeamFavorite(7));
        assertEquals(1, teams.getTeam("7").getIs_faved_manually());
        assertEquals(java.util.Collections.singletonList(7), teams.getFavoriteIds());

        // The open database must be at schema version 14 and live in the named file, the same file
        // that the migration test creates beforehand.
        assertEquals(14, db.getOpenHelper().getWritableDatabase().getVersion());
        assertTrue(context.getDatabasePath("melvitro_teams").exists());
    }

    @Test
    public void versionTwelveFileIsMigratedKeepingFavourites() {
        // Each test must start without this file, because the plain CREATE TABLE statements below
        // fail when a table already exists.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("melvitro_teams"), null);
        old.execSQL("CREATE TABLE teams (team_id INTEGER NOT NULL, team_name TEXT, team_name_en TEXT, team_logo TEXT, dep_id INTEGER NOT NULL, is_faved INTEGER NOT NULL, is_best INTEGER NOT NULL, has_standings INTEGER NOT NULL, has_players INTEGER NOT NULL, orders INTEGER NOT NULL, PRIMARY KEY(team_id))");
        old.execSQL("CREATE TABLE leagues (dep_id INTEGER NOT NULL DEFAULT 0, dep_name TEXT, dep_name_en TEXT, dep_logo TEXT, has_standings INTEGER NOT NULL DEFAULT 0, has_players INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(dep_id))");
        old.execSQL("CREATE TABLE LeagueNotFollowing (dep_id INTEGER NOT NULL DEFAULT 0, dep_name TEXT, dep_name_en TEXT, PRIMARY KEY(dep_id))");
        old.execSQL("CREATE TABLE NewsReactionModel (newsId INTEGER NOT NULL DEFAULT 0, reactionType INTEGER NOT NULL DEFAULT 0, reactionFrom INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(newsId, reactionFrom))");
        old.execSQL("CREATE TABLE CommentsUserReactionModel (commentId INTEGER NOT NULL DEFAULT 0, parentId INTEGER NOT NULL DEFAULT 0, reactionType INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(commentId))");
        old.execSQL("CREATE TABLE matchPrediction (match_id INTEGER NOT NULL DEFAULT 0, type INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(match_id))");
        // Team 5 is stored with is_faved set to 1 and team 6 with 0, so the migration must carry
        // that column over into is_faved_manually.
        old.execSQL("INSERT INTO teams VALUES (5, 'Faved', 'Faved', 'l', 1, 1, 0, 0, 0, 0), (6, 'Other', 'Other', 'l', 1, 0, 0, 0, 0, 0)");
        old.setVersion(12);
        // Closing releases the file so Room can open it, find version 12 and migrate it up to 14.
        old.close();

        TeamRepository teams = repository(open());

        assertEquals(1, teams.getTeam("5").getIs_faved_manually());
        assertEquals(0, teams.getTeam("6").getIs_faved_manually());
        assertEquals("", teams.getTopicName(5));
    }
}
