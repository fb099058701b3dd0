/*
 * Coroutine body for the monthly topic worker: it reads teams from the local database and chooses
 * one of three follow-ups. Favourite teams whose topic is not the current month key are handed to
 * subscribeTeams; if there are none, teams that are no longer favourites but still carry a topic
 * go to unsubscribeTeams; if that list is also empty, finishWork is called with the month key and
 * completer. Both database reads build TeamObject lists the same way, and the worker reached
 * through the launch object supplies the month key, the DAO and the static helpers.
 */
package app.work;

import android.database.Cursor;

import h0.o;
import h0.r.g;
import h0.r.q.a.i;
import h0.t.b.p;
import h0.t.c.m;

import java.util.ArrayList;

import app.database.dao.TeamDao;

import unnamed.SubscribeTopicsCallback;

import x.g.a.k;
import x.z.t;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker;
import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker$StartWorkTask;

@h0.r.q.a.e(c = "melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker$startWork$1$1", f = "SubscribeTeamsToNewMonthTopicWorker.kt", l = {}, m = "invokeSuspend")
public final class SubscribeTeamsCoroutine extends i implements p {
    // Launch object whose worker field gives access to the month key source, the database helper
    // and the worker's static steps.
    public final SubscribeTeamsToNewMonthTopicWorker$StartWorkTask $this$launch;
    public final k $completer;

    // Only stores the launch object and completer; the completion goes to the base class.
    public SubscribeTeamsCoroutine(SubscribeTeamsToNewMonthTopicWorker$StartWorkTask launch, k completer, g completion) {
        super(2, completion);
        $this$launch = launch;
        $completer = completer;
    }

    @Override
    public final g<o> h(Object value, g<?> completion) {
        m.e(completion, "completion");
        return (g<o>) (g) new SubscribeTeamsCoroutine($this$launch, $completer, completion);
    }

    @Override
    public final Object j(Object p1,  Object p2) {
        g completion = (g) p2;
        m.e(completion, "completion");
        SubscribeTeamsCoroutine coroutine = new SubscribeTeamsCoroutine($this$launch, $completer, completion);
        o unit = o.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        h0.r.p.a suspended = h0.r.p.a.COROUTINE_SUSPENDED;
        x.j.f.c.t(result);
        timber.log.Timber.d("SubscribeTeamsToNewMonthTopicWorker:doWork");
        // Month key for the current period; it is both the query parameter and the value passed on
        // to the later steps.
        final String currentMonthYear = $this$launch.worker.appMethods.getMonthYear();
        TeamDao teamDao = (TeamDao) $this$launch.worker.databaseHelper.teamDao;
        // Favourite teams whose topic differs from the current month's
        t query = t.g("SELECT * FROM teams where is_faved=1 and topic !=?", 1);
        // Placeholder 1 is the only one declared in the query above, so both branches fill index
        // 1.
        if (currentMonthYear == null) {
            query.j(1);
        } else {
            query.l(1, currentMonthYear);
        }
        teamDao.database.b();
        Cursor cursor = x.z.e0.a.b(teamDao.database, query, false, null);
        ArrayList list;
        try {
            // Column positions are looked up once by name, before the loop, and reused for every
            // row.
            int teamIdIndex = x.p.a.k(cursor, "team_id");
            int teamNameIndex = x.p.a.k(cursor, "team_name");
            int teamNameEnIndex = x.p.a.k(cursor, "team_name_en");
            int teamLogoIndex = x.p.a.k(cursor, "team_logo");
            int depIdIndex = x.p.a.k(cursor, "dep_id");
            int isFavedIndex = x.p.a.k(cursor, "is_faved");
            int isFavedManuallyIndex = x.p.a.k(cursor, "is_faved_manually");
            int isBestIndex = x.p.a.k(cursor, "is_best");
            int hasStandingsIndex = x.p.a.k(cursor, "has_standings");
            int hasPlayersIndex = x.p.a.k(cursor, "has_players");
            int ordersIndex = x.p.a.k(cursor, "orders");
            int topicIndex = x.p.a.k(cursor, "topic");
            // Capacity is the row count, so the list does not grow while rows are added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TeamObject team = new TeamObject();
                team.setTeam_id(cursor.getInt(teamIdIndex));
                team.setTeam_name(cursor.getString(teamNameIndex));
                team.setTeam_name_en(cursor.getString(teamNameEnIndex));
                team.team_logo = cursor.getString(teamLogoIndex);
                team.setDep_id(cursor.getInt(depIdIndex));
                team.setIs_faved(cursor.getInt(isFavedIndex));
                team.setIs_faved_manually(cursor.getInt(isFavedManuallyIndex));
                team.setIs_best(cursor.getInt(isBestIndex));
                team.setHas_standings(cursor.getInt(hasStandingsIndex));
                team.setHas_players(cursor.getInt(hasPlayersIndex));
                team.setOrders(cursor.getInt(ordersIndex));
                team.setTopic(cursor.getString(topicIndex));
                list.add(team);
            }
        } finally {
            // Runs even when a row read throws, so the cursor is always closed.
            cursor.close();
            query.p();
        }
        timber.log.Timber.d("teamsList: " + list.size());
        // Only when no favourite team needs a new topic does the code look for teams to
        // unsubscribe.
        if (list.isEmpty()) {
            teamDao = (TeamDao) $this$launch.worker.databaseHelper.teamDao;
            // Teams no longer favourited that still have a topic
            t queryUnSubscription = t.g("SELECT * FROM teams where is_faved=0 and topic<>'' ", 0);
            teamDao.database.b();
            Cursor cursorUnSubscription = x.z.e0.a.b(teamDao.database, queryUnSubscription, false, null);
            ArrayList teamsListUnSubscription;
            try {
                int teamIdIndex = x.p.a.k(cursorUnSubscription, "team_id");
                int teamNameIndex = x.p.a.k(cursorUnSubscription, "team_name");
                int teamNameEnIndex = x.p.a.k(cursorUnSubscription, "team_name_en");
                int teamLogoIndex = x.p.a.k(cursorUnSubscription, "team_logo");
                int depIdIndex = x.p.a.k(cursorUnSubscription, "dep_id");
                int isFavedIndex = x.p.a.k(cursorUnSubscription, "is_faved");
                int isFavedManuallyIndex = x.p.a.k(cursorUnSubscription, "is_faved_manually");
                int isBestIndex = x.p.a.k(cursorUnSubscription, "is_best");
                int hasStandingsIndex = x.p.a.k(cursorUnSubscription, "has_standings");
                int hasPlayersIndex = x.p.a.k(cursorUnSubscription, "has_players");
                int ordersIndex = x.p.a.k(cursorUnSubscription, "orders");
                int topicIndex = x.p.a.k(cursorUnSubscription, "topic");
                teamsListUnSubscription = new ArrayList<>(cursorUnSubscription.getCount());
                while (cursorUnSubscription.moveToNext()) {
                    TeamObject team = new TeamObject();
                    team.setTeam_id(cursorUnSubscription.getInt(teamIdIndex));
                    team.setTeam_name(cursorUnSubscription.getString(teamNameIndex));
                    team.setTeam_name_en(cursorUnSubscription.getString(teamNameEnIndex));
                    team.team_logo = cursorUnSubscription.getString(teamLogoIndex);
                    team.setDep_id(cursorUnSubscription.getInt(depIdIndex));
                    team.setIs_faved(cursorUnSubscription.getInt(isFavedIndex));
                    team.setIs_faved_manually(cursorUnSubscription.getInt(isFavedManuallyIndex));
                    team.setIs_best(cursorUnSubscription.getInt(isBestIndex));
                    team.setHas_standings(cursorUnSubscription.getInt(hasStandingsIndex));
                    team.setHas_players(cursorUnSubscription.getInt(hasPlayersIndex));
                    team.setOrders(cursorUnSubscription.getInt(ordersIndex));
                    team.setTopic(cursorUnSubscription.getString(topicIndex));
                    teamsListUnSubscription.add(team);
                }
            } finally {
                cursorUnSubscription.close();
                queryUnSubscription.p();
            }
            timber.log.Timber.d("teamsListUnSubscription: " + teamsListUnSubscription.size());
            // Nothing to subscribe and nothing to unsubscribe: the completer goes straight to
            // finishWork together with the month key.
            if (teamsListUnSubscription.isEmpty()) {
                SubscribeTeamsToNewMonthTopicWorker worker = $this$launch.worker;
                m.d(currentMonthYear, "currentMonthYear");
                k completer = $completer;
                m.d(completer, "completer");
                SubscribeTeamsToNewMonthTopicWorker.finishWork(worker, currentMonthYear, completer);
            } else {
                SubscribeTeamsToNewMonthTopicWorker worker = $this$launch.worker;
                m.d(teamsListUnSubscription, "teamsList");
                // Unsubscribing starts at index 0 of the list; the callback gets this coroutine,
                // the month key and 0 as its first argument.
                SubscribeTeamsToNewMonthTopicWorker.unsubscribeTeams(worker, teamsListUnSubscription, 0, new SubscribeTopicsCallback(0, this, currentMonthYear));
            }
        } else {
            SubscribeTeamsToNewMonthTopicWorker worker = $this$launch.worker;
            m.d(list, "teamsList");
            m.d(currentMonthYear, "currentMonthYear");
            // Subscribing starts at index 0 with the month key; the callback gets 1 instead of 0
            // as its first argument.
            SubscribeTeamsToNewMonthTopicWorker.subscribeTeams(worker, list, 0, currentMonthYear, new SubscribeTopicsCallback(1, this, currentMonthYear));
        }
        // The same unit value is returned whichever branch ran; the completer is handed on
        // directly only in the finishWork branch.
        return o.a;
    }
}
