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

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import auth.fallback.p2;

import unnamed.FailureLogger;
import unnamed.SubscriptionLogListener;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimezoneObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

/**
 * Every writer derives the user's node with the same StringsKt.u call on the email. Changing it in
 * one place would split one user's data across two nodes under "users".
 */
public final class FirebaseHelper {
    public Context context;
    public DatabaseReference databaseReference;
    public TeamRepository databaseHelper;
    public AppPreferences sharedPreferencesHelper;
    public FirebaseAuth firebaseAuth;
    public LocaleManager languageHelper;
    public ApiRepository networkHelper;
    public SoundPlayer mediaPlayerUtil;
    public AppUtils methods;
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
     * Throws NullPointerException for a null helper before anything is logged.
     */
    public static final void callSubscriptionWork(FirebaseHelper firebaseHelper) {
        firebaseHelper.getClass();
        LogHub.info("callSubscriptionWork");
        AppPreferences appPreferences = firebaseHelper.sharedPreferencesHelper;
        // topicMonthYear is reset to empty and committed before scheduleTopicSubscriptions(false)
        // is called, so the scheduled work starts after the reset.
        appPreferences.editor.putString("topicMonthYear", "");
        appPreferences.editor.commit();
        firebaseHelper.workManagerHelper.scheduleTopicSubscriptions(false);
    }

    /**
     * The topic is the id in decimal, e.g. 42 becomes "42". The same string form is used by
     * subscribeToTeam.
     */
    public static final void handleSubscriptionForTeam(FirebaseHelper firebaseHelper, int i, boolean z) {
        firebaseHelper.getClass();
        LogHub.info("handleSubscriptionForOneTeam to " + i);
        String match_id_topic = String.valueOf(i);
        TopicSubscribeListener<Void> mSubscribeListener = new TopicSubscribeListener<>(firebaseHelper, i);

        firebaseHelper.subscribeToTopic(match_id_topic, mSubscribeListener);
    }

    /**
     * Builds the same topic string as handleSubscriptionForTeam, but routes it through
     * subscribeToTeamTopic with a TopicUnsubscribeListener.
     */
    public static final void subscribeToTeam(FirebaseHelper firebaseHelper, int i, boolean z) {
        firebaseHelper.getClass();
        String teamTopic = "" + String.valueOf(i);
        TopicUnsubscribeListener<Void> mSubscribeListener2 = new TopicUnsubscribeListener<>(firebaseHelper, i);

        firebaseHelper.subscribeToTeamTopic(teamTopic, mSubscribeListener2);
    }

    /**
     * Writes one league under users/<email key>/hidden_leagues_new/<dep_name>, leaving its
     * siblings untouched. Returns silently when no email is stored. HiddenLeaguesObserver replaces
     * this same node wholesale.
     */
    public final void saveHiddenLeague(LeagueNotFollowingObject leagueNotFollowingObject) {

        Intrinsics.checkNotNullParameter(leagueNotFollowingObject, "leagueNotFollowingObject");

        try {
            if (sharedPreferencesHelper.getUserEmail() == null || Intrinsics.areEqual(sharedPreferencesHelper.getUserEmail(), "")) {
                return;
            }
            DatabaseReference databaseReference = this.databaseReference.child("users");
            String userEmail = sharedPreferencesHelper.getUserEmail();
            Intrinsics.checkNotNullExpressionValue(userEmail, "sharedPreferencesHelper.userEmail");
            DatabaseReference databaseReference2 = databaseReference.child(StringsKt.u(userEmail, ".", "-", false, 4)).child("hidden_leagues_new");
            // A null dep_name is stored under the key "null". removeHiddenLeague only reaches this
            // entry when given the identical string.
            DatabaseReference mDatabase12 = databaseReference2.child("" + leagueNotFollowingObject.getDep_name());

            Intrinsics.checkNotNullExpressionValue(mDatabase12, "databaseReference.child(\u2026wingObject.dep_name + \"\")");
            // Not awaited. Exceptions thrown while setting up the write are logged with the
            // ERRORINFIREBASESETTING2 prefix instead of propagating.
            Task<Void> task = mDatabase12.setValue(leagueNotFollowingObject);
            SubscriptionLogListener SUBSCRIPTION3 = SubscriptionLogListener.ONE;
            r.i.b.d.l.h0_2 taskImpl = (r.i.b.d.l.h0_2) task;
            taskImpl.getClass();
            Executor executor = r.i.b.d.l.k.a;
            taskImpl.d(executor, SUBSCRIPTION3);
            taskImpl.c(executor, FailureLogger.ERROR_LOGGER_1);
            Intrinsics.checkNotNullExpressionValue(taskImpl, "mDatabase.setValue(leagu\u2026RIPTION2 \" + e.message) }");
        } catch (Exception e2) {
            LogHub.info(Layouts.appendMessage(e2, Layouts.newBuilder("ERRORINFIREBASESETTING2: ")));
        }
    }

    /**
     * Replaces users/<email key>/SettingTimezoneObject with the stored timezone and its name.
     * Skipped when no email is stored.
     */
    public final void saveTimezone() {

        try {
            if (sharedPreferencesHelper.getUserEmail() == null || Intrinsics.areEqual(sharedPreferencesHelper.getUserEmail(), "")) {
                return;
            }
            String timezone = sharedPreferencesHelper.getTimeZone();

            String timezoneName = sharedPreferencesHelper.getTimeZoneName();
            SettingTimezoneObject settings = new SettingTimezoneObject(timezone, timezoneName);
            LogHub.info("THETIMEZONENOW:" + sharedPreferencesHelper.getTimeZone());
            LogHub.info("THETIMEZONENOW2:" + sharedPreferencesHelper.getTimeZoneName());
            settings.timezone = sharedPreferencesHelper.getTimeZone();
            settings.timezoneName = sharedPreferencesHelper.getTimeZoneName();
            DatabaseReference databaseReference = this.databaseReference.child("users");
            String userEmail = sharedPreferencesHelper.getUserEmail();
            Intrinsics.checkNotNullExpressionValue(userEmail, "sharedPreferencesHelper.userEmail");
            DatabaseReference databaseReference2 = databaseReference.child(StringsKt.u(userEmail, ".", "-", false, 4)).child("SettingTimezoneObject");
            Intrinsics.checkNotNullExpressionValue(databaseReference2, "databaseReference.child(\u2026\".\", \"-\")).child(SETTING)");
            DatabaseReference mDatabase12 = databaseReference2;
            Task<Void> task = mDatabase12.setValue(settings);
            SubscriptionLogListener SUBSCRIPTION5 = SubscriptionLogListener.TWO;
            r.i.b.d.l.h0_2 taskImpl = (r.i.b.d.l.h0_2) task;
            taskImpl.getClass();
            Executor executor = r.i.b.d.l.k.a;
            taskImpl.d(executor, SUBSCRIPTION5);
            taskImpl.c(executor, FailureLogger.ERROR_LOGGER_2);
            Intrinsics.checkNotNullExpressionValue(taskImpl, "mDatabase.setValue(Setti\u2026RIPTION2 \" + e.message) }");
        } catch (Exception e2) {
            LogHub.info(Layouts.appendMessage(e2, Layouts.newBuilder("ERRORINFIREBASESETTING6: ")));
        }
    }

    /**
     * Email, password and listener must be non-null, or this throws before any request is built.
     * The outcome reaches the caller only through listener.
     */
    public final void createAccount(String email, String password, OnCompleteListener<AuthResult> listener) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(listener, "listener");
        FirebaseAuth firebaseAuth2 = this.firebaseAuth;
        firebaseAuth2.getClass();
        r.i.b.d.d.j.f(email);
        r.i.b.d.d.j.f(password);
        p2 request = new r.i.d.w.o.a.c0_2(email, password, firebaseAuth2.j_2);
        request.a(firebaseAuth2.a_4);
        request.d(firebaseAuth2.new c());
        r.i.d.w.o.a.z_2 authComponent = firebaseAuth2.e;
        authComponent.a(authComponent.e(request), request).b(listener);
    }

    public final FirebaseUser getCurrentUser() {
        return this.firebaseAuth.f;
    }

    /**
     * FirebaseRemoteConfig.getInstance() is shared, so the settings applied here affect every
     * other user of that instance.
     */
    public final void fetchRemoteConfig(r.i.b.d.l.d<Boolean> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "FirebaseRemoteConfig.getInstance()");
        r.i.d.m0.p remoteConfigSettings1 = new r.i.d.m0.p();
        remoteConfigSettings1.a(180L);
        r.i.d.m0.q remoteConfigSettings = new r.i.d.m0.q(remoteConfigSettings1, null);
        Intrinsics.checkNotNullExpressionValue(remoteConfigSettings, "FirebaseRemoteConfigSett\u2026 min\n            .build()");
        r.i.b.d.d.n.v.b.d(firebaseRemoteConfig.b_3, new r.i.d.m0.a(firebaseRemoteConfig, remoteConfigSettings));
        firebaseRemoteConfig.a().b(listener);
    }

    /**
     * Joins the id and the text with an underscore, e.g. (12, "ab") gives "12_ab".
     */
    public final String buildMonthYearKey(int i, String monthYear) {
        Intrinsics.checkNotNullParameter(monthYear, "monthYear");
        return String.valueOf(i) + "_" + monthYear;
    }

    /**
     * setValue(null) deletes the node users/<email key>/hidden_leagues_new/<leagueName>.
     * leagueName must equal the dep_name string used when saving.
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
            DatabaseReference databaseReference23 = databaseReference3.child(StringsKt.u(userEmail2, ".", "-", false, 4)).child("hidden_leagues_new");
            DatabaseReference mDatabase12 = databaseReference23.child("" + leagueName);
            Intrinsics.checkNotNullExpressionValue(mDatabase12, "databaseReference.child(\u2026  .child(leagueName + \"\")");
            // Not awaited. A missing entry is not reported here.
            Task<Void> task = mDatabase12.setValue(null);
            SubscriptionLogListener SUBSCRIPTION6 = SubscriptionLogListener.FOUR;
            r.i.b.d.l.h0_2 taskImpl = (r.i.b.d.l.h0_2) task;
            taskImpl.getClass();
            Executor executor = r.i.b.d.l.k.a;
            taskImpl.d(executor, SUBSCRIPTION6);
            taskImpl.c(executor, FailureLogger.ERROR_LOGGER_4);
            Intrinsics.checkNotNullExpressionValue(taskImpl, "mDatabase.removeValue()\n\u2026RIPTION2 \" + e.message) }");
        } catch (Exception e2) {
            LogHub.info(Layouts.appendMessage(e2, Layouts.newBuilder("ERRORINFIREBASESETTING3: ")));
        }
    }

    /**
     * Returns before SubscribeTopicCoroutine runs, because the work is handed to AppMain.appScope.
     * Callers must not expect the subscription state to have changed yet.
     */
    public final void subscribeTeamInCoroutine(int teamId, TeamObject teamObject, boolean isFollowing, boolean mRefresh) {
        LogHub.info("subscribeTopicOnFirebase: before launch");
        AppMain.Companion companion = AppMain.companion;
        x.z.o.n(AppMain.appScope, null, null, new SubscribeTopicCoroutine(this, isFollowing, teamObject, teamId, mRefresh, null), 3, null);
    }


    /**
     * Uses the shared FirebaseMessaging instance. The result reaches the caller only through
     * listener.
     */
    public final void subscribeToTopic(String topic, r.i.b.d.l.d<Void> listener) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(listener, "listener");
        LogHub.info("subscribeTopicOnFirebase to topic");
        FirebaseMessaging.getInstance().i.m(new r.i.d.j0.u(topic)).b(listener);
    }

    public final void subscribeToTeamTopic(String team_id, r.i.b.d.l.d<Void> listener) {

        Intrinsics.checkNotNullParameter(team_id, "team_id");

        Intrinsics.checkNotNullParameter(listener, "listener");
        FirebaseMessaging.getInstance().i.m(new r.i.d.j0.v(team_id)).b(listener);
    }
}
