/*
 * Periodic job that fetches today's match list and schedules WorkManager reminders for matches in
 * followed leagues. onHandleWork throttles the fetch using the stored last-check time. It filters
 * each match by league following, live status and a whole-hour window, then passes it to
 * scheduleReminder. That method checks whether either team is followed and enqueues a uniquely
 * named, delayed MatchNotificationReminderWorker. The last-check time is written only after the
 * whole list is processed without an exception.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.job;

import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import d.y.o_2;

import dagger.android.AndroidInjection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import melvitro.shoot.yalla.com.melvitro.newapp.data.repository.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.data.repository.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.data.repository.FollowingStore;
import melvitro.shoot.yalla.com.melvitro.newapp.helper.TimeHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelList;

public class MatchCheckerReminderService extends JobIntentService {

    public static final int DEFAULT_ID = 0;

    @Inject
    public AppPreferences preferences;
    @Inject
    public TimeHelper timeHelper;
    @Inject
    public FollowingStore followingStore;

    @Inject
    public ApiDataSource matchSource;

    @Override
    public void onHandleWork(Intent intent) {

        boolean checkNow=intent.getBooleanExtra("extra_check_now",false);

        // The fetch runs only when toMinutes of the stored last-check time has a magnitude of at
        // least 50, or when the caller sets extra_check_now; otherwise the job goes straight to
        // the final o_2 call.
        if(Math.abs(timeHelper.toMinutes(preferences.getLastCheckTime()))>=50||checkNow) {

            String date = timeHelper.getTodayDate();
            // null when the request failed
            Response<ResultModelList> result = matchSource.getMatchList(date, 1, 1);

            if (result != null) {

                // Any exception here, such as a null body or a non-numeric id, stops the loop and
                // leaves the last-check time unchanged, so the next run fetches again.
                try {

                    ResultModelList ml = result.body();
                    List<MatchObject> list=ml.getItems();

                    for(MatchObject match:list) {

                        LeagueNotFollowingObject leagueNotFollowingObj = new LeagueNotFollowingObject(Integer.parseInt(match.getDep_id()), match.getLive_dep(), "");
                        boolean isLeagueFollowing = followingStore.isLeagueFollowed(leagueNotFollowingObj);

                        // A match passes only if its league is followed and its live status parses
                        // to exactly 1.
                        if (isLeagueFollowing&&Integer.parseInt(match.getLive_stu()) == 1) {

                            // toMinutes is divided by 60 into a whole-hour count, and only values
                            // from 12 to 23 are kept, shifted down by 12. For example, 900 gives
                            // 15, which becomes 3 and is passed as hours.
                            int min = (int) timeHelper.toMinutes(match.getLive_date() + " " + match.getLive_h() + ":" + match.getLive_m() + match.getLive_pam()) / 60;

                            if(min<12)
                                continue;
                            else if (min >= 24)
                                continue;

                            min = min - 12;

                            scheduleReminder(match, min);

                        }
                    }

                    String time=timeHelper.getNowString();

                    // This stored time is the base for the 50 check on the next run.
                    preferences.setLastCheckTime(time);

                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }

        o_2.d(getApplicationContext(),false);

    }

    /**
     * Enqueues a reminder only when team A, or failing that team B, is followed, and puts the
     * followed team in team1. The outer catch swallows every failure, including a non-numeric team
     * A id, so one bad match does not stop the caller's loop.
     */
    public final void scheduleReminder(MatchObject match, int hours) {
        try {

            HashMap<String,Object> bundle = new HashMap<>();
            boolean isFavorite=false;

            isFavorite=followingStore.isTeamFollowed(Integer.parseInt(match.getTeam_id_a()));

            try {
                bundle.put("team1", match.getLive_team1());
                bundle.put("team2", match.getLive_team2());
                bundle.put("extra_live_id", match.getLive_id());

            } catch (Exception ex) {
                isFavorite = false;
            }

            // When team A is not followed, team B is checked and the names are swapped, so team1
            // still names the followed side.
            if (!isFavorite) {

                try {
                    isFavorite = followingStore.isTeamFollowed(Integer.parseInt(match.getTeam_id_b()));
                    bundle.put("team1", match.getLive_team2());
                    bundle.put("team2", match.getLive_team1());
                    bundle.put("extra_live_id", match.getLive_id());
                } catch (Exception ex) {
                    isFavorite = false;
                }
            }

            bundle.put("favorite",isFavorite);
            bundle.put("extra_match_time", match.getLive_date() + " " + match.getLive_h() + ":" + match.getLive_m() + match.getLive_pam());

            // The tag is also the unique work name, so each live id has at most one pending
            // reminder and REPLACE keeps only the newest schedule.
            String tagD = "match_id_" + bundle.get("extra_live_id");

            // reminder fires 20 minutes early, at least one minute from now
            long time = hours * 60;
            // For example, 3 hours gives 180, then 160 minutes; 0 hours gives 0, which becomes 1.
            if (time > 20)
                time = time - 20;
            else
                time = 1;

            if ((Boolean) bundle.get("favorite")) {

                Data d = new Data.Builder().putString("team1",(String)bundle.get("team1"))
                        .putString("team2",(String)bundle.get("team2"))
                        .putString("extra_match_time",(String)bundle.get("extra_match_time"))
                        .putInt("extra_live_id",(Integer)bundle.get("extra_live_id"))
                        .build();
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MatchNotificationReminderWorker.class)
                        .addTag(tagD)
                        .setInitialDelay(time, TimeUnit.MINUTES)
                        .setInputData(d)
                        .build();

                WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork(tagD, ExistingWorkPolicy.REPLACE, Collections.singletonList(request));

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

}
