/*
 * Links the app's user settings to Firebase services. Hidden leagues and the timezone are written
 * under users, then the stored email with dots changed to dashes; team ids become messaging
 * topics; account creation, the signed-in user and remote config go through FirebaseAuth and
 * FirebaseRemoteConfig. Each database write first checks for a stored email, then attaches
 * main-thread success and failure listeners to the returned Task and turns any exception into a
 * log line. Team topic changes pass through subscribeToTopic and unsubscribeFromTeamTopic, with
 * listeners built from the helper and the team id.
 */
package app.firebase;

import android.content.Context;

import app.content.AppUtils;
import app.content.LocaleManager;
import app.content.SoundPlayer;
import app.log.LogHub;
import app.util.Layouts;
import app.work.WorkScheduler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import unnamed.FailureLogger;
import unnamed.SubscriptionLogListener;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimezoneObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public final class FirebaseHelper {
    public Context context;
    /**
     * Each database write here starts from child("users") under this reference.
     */
    public DatabaseReference databaseReference;
    public TeamRepository databaseHelper;
    /**
     * Supplies the user email that both gates and keys every database write, and the editor that
     * callSubscriptionWork writes through.
     */
    public AppPreferences sharedPreferencesHelper;
    public FirebaseAuth firebaseAuth;
    public LocaleManager languageHelper;
    public ApiRepository networkHelper;
    public SoundPlayer mediaPlayerUtil;
    public AppUtils methods;
    /**
     * Receives setReminderSubscriptionTopics(false) from callSubscriptionWork.
     */
    public WorkScheduler workManagerHelper;

    public FirebaseHelper(Context context, DatabaseReference databaseReference, TeamRepository databaseHelper, AppPreferences sharedPreferencesHelper, FirebaseAuth firebaseAuth, LocaleManager languageHelper, ApiRepository networkHelper, SoundPlayer mediaPlayerUtil, AppUtils methods, WorkScheduler workManagerEnqueueHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(databaseReference, "databaseReference");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "sharedPreferencesHelper");
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        Intrinsics.checkNotNullParameter(languageHelper, "languageHelper");
        Intrinsics.checkNotNullParameter(networkHelper, "networkHelper");
        Intrinsics.checkNotNullParameter(mediaPlayerUtil, "mediaPlayerUtil");
        Intrinsics.checkNotNullParameter(methods, "methods");
        Intrinsics.checkNotNullParameter(workManagerEnqueueHelper, "workManagerEnqueueHelper");
        this.context = context;
        this.databaseReference = databaseReference;
        this.databaseHelper = databaseHelper;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.firebaseAuth = firebaseAuth;
        this.languageHelper = languageHelper;
        this.networkHelper = networkHelper;
        this.mediaPlayerUtil = mediaPlayerUtil;
        this.methods = methods;
        this.workManagerHelper = workManagerEnqueueHelper;
    }

    /**
     * Writes an empty string to "topicMonthYear" and commits it, then asks the scheduler to set
     * reminder subscription topics with false. The stored value is cleared before the scheduler is
     * called.
     */
    public static final void callSubscriptionWork(FirebaseHelper firebaseHelper) {
        // getClass() dereferences the helper, so a null helper throws NullPointerException here,
        // before anything is logged or written.
        firebaseHelper.getClass();
        LogHub.info("callSubscriptionWork");
        AppPreferences appPreferences = firebaseHelper.sharedPreferencesHelper;
        appPreferences.editor.putString("topicMonthYear", "");
        appPreferences.editor.commit();
        firebaseHelper.workManagerHelper.setReminderSubscriptionTopics(false);
    }

    /**
     * The topic is the id in decimal, e.g. 42 becomes "42". The same string form is used by
     * unsubscribeFromTeam.
     */
    public static final void handleSubscriptionForTeam(FirebaseHelper firebaseHelper, int i, boolean z) {
        firebaseHelper.getClass();
        LogHub.info("handleSubscriptionForOneTeam to " + i);
        String match_id_topic = String.valueOf(i);
        // The listener is built from the helper and the team id and is attached to the completion
        // of the subscribe Task.
        TopicSubscribeListener<Void> mSubscribeListener = new TopicSubscribeListener<>(firebaseHelper, i);

        firebaseHelper.subscribeToTopic(match_id_topic, mSubscribeListener);
    }

    /** The same, called on the helper itself (as the Kotlin callers do). */
    public final void handleSubscriptionForTeam(int teamId, boolean z) {
        handleSubscriptionForTeam(this, teamId, z);
    }

    /**
     * Builds the same topic string as handleSubscriptionForTeam, but routes it through
     * unsubscribeFromTeamTopic with a TopicUnsubscribeListener.
     */
    public static final void unsubscribeFromTeam(FirebaseHelper firebaseHelper, int i, boolean z) {
        firebaseHelper.getClass();
        // Prefixing the empty string leaves String.valueOf(i) unchanged, so 42 still gives "42",
        // the same topic text that subscribing uses.
        String teamTopic = "" + String.valueOf(i);
        TopicUnsubscribeListener<Void> mSubscribeListener2 = new TopicUnsubscribeListener<>(firebaseHelper, i);

        firebaseHelper.unsubscribeFromTeamTopic(teamTopic, mSubscribeListener2);
    }

    /** The same, called on the helper itself (as the Kotlin callers do). */
    public final void unsubscribeFromTeam(int teamId, boolean z) {
        unsubscribeFromTeam(this, teamId, z);
    }

    /**
     * Writes one hidden league under users/(email key)/hidden_leagues_new/(dep_name). Saving
     * another league with the same dep_name replaces the earlier entry, and without a stored email
     * nothing is written.
     */
    public final void saveHiddenLeague(LeagueNotFollowingObject leagueNotFollowingObject) {

        Intrinsics.checkNotNullParameter(leagueNotFollowingObject, "leagueNotFollowingObject");

        try {
            // The email is checked for both null and empty, and either case returns before any
            // database path is built.
            if (sharedPreferencesHelper.getUserEmail() == null || Intrinsics.areEqual(sharedPreferencesHelper.getUserEmail(), "")) {
                return;
            }
            DatabaseReference databaseReference = this.databaseReference.child("users");
            String userEmail = sharedPreferencesHelper.getUserEmail();
            Intrinsics.checkNotNullExpressionValue(userEmail, "sharedPreferencesHelper.userEmail");
            // Realtime Database keys may not contain '.', so every dot becomes a dash: "x.y"
            // becomes "x-y". HiddenLeaguesObserver and the other write methods build the same key,
            // so they all reach the same user node.
            DatabaseReference databaseReference2 = databaseReference.child(userEmail.replace(".", "-")).child("hidden_leagues_new");
            // Concatenating with "" turns a null dep_name into the key "null" instead of throwing.
            DatabaseReference mDatabase12 = databaseReference2.child("" + leagueNotFollowingObject.getDep_name());

            Intrinsics.checkNotNullExpressionValue(mDatabase12, "databaseReference.child(\u2026wingObject.dep_name + \"\")");
            // setValue stores the whole league object as this child's value and replaces whatever
            // was there.
            Task<Void> task = mDatabase12.setValue(leagueNotFollowingObject);
            SubscriptionLogListener SUBSCRIPTION3 = SubscriptionLogListener.ONE;
            Task<Void> taskImpl = task;
            taskImpl.getClass();
            // The method returns nothing, so the main-thread listeners attached below are the only
            // place the outcome of the write is seen.
            Executor executor = TaskExecutors.MAIN_THREAD;
            taskImpl.addOnSuccessListener(executor, SUBSCRIPTION3);
            taskImpl.addOnFailureListener(executor, FailureLogger.ERROR_LOGGER_1);
            Intrinsics.checkNotNullExpressionValue(taskImpl, "mDatabase.setValue(leagu\u2026RIPTION2 \" + e.message) }");
        } catch (Exception e2) {
            LogHub.info(Layouts.appendMessage(e2, Layouts.newBuilder("ERRORINFIREBASESETTING2: ")));
        }
    }

    /**
     * Stores the timezone value and name from preferences as one SettingTimezoneObject under
     * users/(email key)/SettingTimezoneObject, overwriting the previous setting. It returns early
     * when no email is stored.
     */
    public final void saveTimezone() {

        try {
            if (sharedPreferencesHelper.getUserEmail() == null || Intrinsics.areEqual(sharedPreferencesHelper.getUserEmail(), "")) {
                return;
            }
            float timezone = sharedPreferencesHelper.getTimeZone();

            String timezoneName = sharedPreferencesHelper.getTimeZoneName();
            SettingTimezoneObject settings = new SettingTimezoneObject(timezone, timezoneName);
            LogHub.info("THETIMEZONENOW:" + sharedPreferencesHelper.getTimeZone());
            LogHub.info("THETIMEZONENOW2:" + sharedPreferencesHelper.getTimeZoneName());
            settings.timezone = sharedPreferencesHelper.getTimeZone();
            settings.timezoneName = sharedPreferencesHelper.getTimeZoneName();
            DatabaseReference databaseReference = this.databaseReference.child("users");
            String userEmail = sharedPreferencesHelper.getUserEmail();
            Intrinsics.checkNotNullExpressionValue(userEmail, "sharedPreferencesHelper.userEmail");
            DatabaseReference databaseReference2 = databaseReference.child(userEmail.replace(".", "-")).child("SettingTimezoneObject");
            Intrinsics.checkNotNullExpressionValue(databaseReference2, "databaseReference.child(\u2026\".\", \"-\")).child(SETTING)");
            DatabaseReference mDatabase12 = databaseReference2;
            // The whole settings object is written in one setValue, so the value and the name are
            // always replaced together.
            Task<Void> task = mDatabase12.setValue(settings);
            SubscriptionLogListener SUBSCRIPTION5 = SubscriptionLogListener.TWO;
            Task<Void> taskImpl = task;
            taskImpl.getClass();
            Executor executor = TaskExecutors.MAIN_THREAD;
            taskImpl.addOnSuccessListener(executor, SUBSCRIPTION5);
            taskImpl.addOnFailureListener(executor, FailureLogger.ERROR_LOGGER_2);
            Intrinsics.checkNotNullExpressionValue(taskImpl, "mDatabase.setValue(Setti\u2026RIPTION2 \" + e.message) }");
        } catch (Exception e2) {
            // Failures are caught and logged with the ERRORINFIREBASESETTING6 prefix, keeping them
            // apart from the other write methods in the log.
            LogHub.info(Layouts.appendMessage(e2, Layouts.newBuilder("ERRORINFIREBASESETTING6: ")));
        }
    }

    /**
     * Starts account creation in FirebaseAuth and attaches the listener to the resulting Task. The
     * listener runs whether creation succeeds or fails, so it has to check the Task's own success
     * state.
     */
    public final void createAccount(String email, String password, OnCompleteListener<AuthResult> listener) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(listener, "listener");
        FirebaseAuth firebaseAuth2 = this.firebaseAuth;
        firebaseAuth2.getClass();
        firebaseAuth2.createUserWithEmailAndPassword(email, password).addOnCompleteListener(listener);
    }

    /**
     * Returns null when no user is signed in, as FirebaseAuth.getCurrentUser does.
     */
    public final FirebaseUser getCurrentUser() {
        return this.firebaseAuth.getCurrentUser();
    }

    /**
     * Each call sets a minimum fetch interval of 180 seconds (three minutes), then fetches and
     * activates. The listener's Boolean Task reports whether newly fetched values were activated.
     */
    public final void fetchRemoteConfig(OnCompleteListener<Boolean> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "FirebaseRemoteConfig.getInstance()");
        FirebaseRemoteConfigSettings.Builder remoteConfigSettings1 = new FirebaseRemoteConfigSettings.Builder();
        remoteConfigSettings1.setMinimumFetchIntervalInSeconds(180L);
        FirebaseRemoteConfigSettings remoteConfigSettings = remoteConfigSettings1.build();
        Intrinsics.checkNotNullExpressionValue(remoteConfigSettings, "FirebaseRemoteConfigSett\u2026 min\n            .build()");
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings);
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(listener);
    }

    /**
     * Joins the number and the month-year text with an underscore, so (7, "ab") gives "7_ab".
     */
    public final String buildMonthYearKey(int i, String monthYear) {
        Intrinsics.checkNotNullParameter(monthYear, "monthYear");
        return String.valueOf(i) + "_" + monthYear;
    }

    /**
     * Deletes the hidden league stored under leagueName, which is the counterpart of
     * saveHiddenLeague when leagueName equals the saved dep_name. It returns early when no email
     * is stored.
     */
    public final void removeHiddenLeague(String leagueName) {
        Intrinsics.checkNotNullParameter(leagueName, "leagueName");
        try {
            if (sharedPreferencesHelper.getUserEmail() == null || Intrinsics.areEqual(sharedPreferencesHelper.getUserEmail(), "")) {
                return;
            }
            DatabaseReference databaseReference3 = databaseReference.child("users");
            String userEmail2 = sharedPreferencesHelper.getUserEmail();
            Intrinsics.checkNotNullExpressionValue(userEmail2, "sharedPreferencesHelper.userEmail");
            DatabaseReference databaseReference23 = databaseReference3.child(userEmail2.replace(".", "-")).child("hidden_leagues_new");
            DatabaseReference mDatabase12 = databaseReference23.child("" + leagueName);
            Intrinsics.checkNotNullExpressionValue(mDatabase12, "databaseReference.child(\u2026  .child(leagueName + \"\")");
            // Setting a Realtime Database value to null removes that child node.
            Task<Void> task = mDatabase12.setValue(null);
            SubscriptionLogListener SUBSCRIPTION6 = SubscriptionLogListener.FOUR;
            Task<Void> taskImpl = task;
            taskImpl.getClass();
            Executor executor = TaskExecutors.MAIN_THREAD;
            taskImpl.addOnSuccessListener(executor, SUBSCRIPTION6);
            taskImpl.addOnFailureListener(executor, FailureLogger.ERROR_LOGGER_4);
            Intrinsics.checkNotNullExpressionValue(taskImpl, "mDatabase.removeValue()\n\u2026RIPTION2 \" + e.message) }");
        } catch (Exception e2) {
            // Failures are logged with the ERRORINFIREBASESETTING3 prefix and go no further.
            LogHub.info(Layouts.appendMessage(e2, Layouts.newBuilder("ERRORINFIREBASESETTING3: ")));
        }
    }

    /**
     * Passes all four arguments to SubscribeTopicCoroutineKt.launchSubscribeTopic and returns at
     * once. The log line marks the point just before the launch.
     */
    public final void subscribeTeamInCoroutine(int teamId, TeamObject teamObject, boolean isFollowing, boolean mRefresh) {
        LogHub.info("subscribeTopicOnFirebase: before launch");
        SubscribeTopicCoroutineKt.launchSubscribeTopic(this, isFollowing, teamObject, teamId, mRefresh);
    }


    /**
     * Subscribes this device to the messaging topic. The listener runs on completion whether or
     * not the subscription succeeded.
     */
    public final void subscribeToTopic(String topic, OnCompleteListener<Void> listener) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(listener, "listener");
        LogHub.info("subscribeTopicOnFirebase to topic");
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(listener);
    }

    /**
     * Unsubscribes this device from the topic. The listener is told about completion in the same
     * way as with subscribeToTopic.
     */
    public final void unsubscribeFromTeamTopic(String team_id, OnCompleteListener<Void> listener) {

        Intrinsics.checkNotNullParameter(team_id, "team_id");

        Intrinsics.checkNotNullParameter(listener, "listener");
        FirebaseMessaging.getInstance().unsubscribeFromTopic(team_id).addOnCompleteListener(listener);
    }
}
