/*
 * Sets up the application process: dependency injection, locale and dark mode, third-party
 * libraries, and a background pass that syncs teams, leagues, timezone and the stored user.
 * attachBaseContext runs first and builds its own preference, locale and dark-mode helpers,
 * because injected fields do not exist yet. onCreate then injects the fields, applies dark mode,
 * calls super, initializes libraries and WorkManager, makes a one-time subscription request, and
 * launches setAppConfigInBackground on appScope. Most one-time or repeatable work is gated by
 * boolean flags in shared preferences, read through sharedPreferencesHelper.
 */
package melvitro.shoot.yalla.com.melvitro.newapp

import android.content.Context
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Build

import androidx.work.WorkManager

import app.ads.AdInitListener
import app.di.factory.AppComponent
import app.di.providers.AppModule
import app.firebase.ApiRepository
import app.firebase.AppPreferences
import app.firebase.FirebaseHelper
import app.firebase.TeamRepository
import app.font.FontInterceptor
import app.content.AppDependencies
import app.content.AppUtils
import app.content.DarkModeHelper
import app.content.FavoriteTeamsLoadTask
import app.content.FavoriteTeamsSync
import app.content.LeagueSyncTask
import app.content.LocaleManager
import app.content.ReservedHolder
import app.content.TeamTopicsTask
import app.content.TeamsHolder
import app.content.TeamsObserver
import app.content.TimezoneFetchTask
import app.content.TimezoneHelper
import app.work.factory.WorkerFactory

import io.reactivex.schedulers.Schedulers

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.viewpump.ViewPump

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.log.b

import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.instacart.library.truetime.TrueTimeRx

import androidx.lifecycle.MutableLiveData
import io.reactivex.plugins.RxJavaPlugins

import com.google.android.gms.ads.MobileAds

import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageTrueTimeInitialized

class AppMain : DaggerApplication() {
    companion object{
        @JvmField
        val TAG: String = AppMain::class.java.simpleName
        @JvmField
        var appReady: Boolean = false
        @JvmField
        val appScope: CoroutineScope = CoroutineScope(Job(null).plus(Dispatchers.IO))

        @JvmField
        var instance: AppMain? = null
    }


    /**
     * These lateinit fields are only filled by the inject call in onCreate; reading any of them
     * earlier, for example from attachBaseContext, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var daggerAwareWorkerFactory: WorkerFactory
    @Inject
    lateinit var firebaseHelper: FirebaseHelper
    @Inject
    lateinit var getAllTeamsAndSaveItLocal: FavoriteTeamsSync
    @Inject
    lateinit var timeZoneHelper: TimezoneHelper
    @Inject
    lateinit var getAllLeaguesAndSaveItLocal: AppDependencies

    @Inject
    lateinit var networkHelper: ApiRepository
    @Inject
    lateinit var databaseHelper : TeamRepository
    @Inject
    lateinit var methods: AppUtils
    @Inject
    lateinit var sharedPreferencesHelper : AppPreferences
    @Inject
    lateinit var languageHelper : LocaleManager
    @Inject
    lateinit var uiMode : DarkModeHelper


    /**
     * DaggerApplication asks for this component; onCreate also builds one from the same builder
     * and injects this instance itself.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return AppComponent.builder().create(this)

    }

    /**
     * Runs before onCreate, so it builds preferences, LocaleManager and DarkModeHelper directly
     * from the raw base context. Passing the wrapped context to super makes resources resolve in
     * the stored language from the start.
     */
    public override fun attachBaseContext(base: Context) {

        val sharedPreferences1 = AppModule.providePrefs(base, ReservedHolder())
        val wrapContext =
                LocaleManager(base, sharedPreferences1).wrapContext(base)

        val uIMode =
                DarkModeHelper(wrapContext, sharedPreferences1)


        uIMode.setDarkMode(uIMode.isDarkModeEnabled, false)


        super.attachBaseContext(wrapContext)
        // MultiDex has to be installed after super.attachBaseContext, because it needs the
        // attached base context.
        androidx.multidex.MultiDex.install(this)


    }

    /**
     * A non-positive stored user id clears the session. A null id makes the !! throw, and the
     * first catch only prints the error. If an email is still stored, an account is created with a
     * random 8-character alphanumeric user name, and the callback result is not used. Exceptions
     * from the second block are swallowed.
     */
    fun signInStoredUser() {

        try {
            b.a("CurrentUser: " + sharedPreferencesHelper.getUserId()!!)
            b.a("CurrentUser2: " + firebaseHelper.getCurrentUser())

            if (sharedPreferencesHelper.getUserId()!! <= 0)
                sharedPreferencesHelper.clearUserSession()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {


            if (sharedPreferencesHelper.getUserId()!! > 0) {
                firebaseHelper.getCurrentUser()
            }

            if (sharedPreferencesHelper.getUserEmail() != "") {
                val email = sharedPreferencesHelper.getUserEmail()
                val userName: String = methods.randomAlphanumeric(8)
                firebaseHelper.createAccount(email, userName) { task -> task.isSuccessful }

            }
        } catch (e: Exception) {
        }


    }


    /**
     * Builds the WorkManager configuration with the injected factory, so workers can receive
     * injected dependencies. WorkManager.initialize throws IllegalStateException if WorkManager
     * was already initialized, and the catch silently swallows that along with any other error.
     */
    fun initWorkManager() {

        try {
            val config: androidx.work.Configuration = androidx.work.Configuration.Builder().setWorkerFactory(daggerAwareWorkerFactory).build()
            WorkManager.initialize(this, config)
        } catch (e: Exception) {
        }

    }

    /**
     * Starts TrueTime, seeds default server URLs, starts the ads SDK and installs the font
     * interceptor. A TrueTime failure is only printed, so the later steps still run.
     */
    fun initializeLibraries() {

        try {
            b.a("initRxTrueTime")

            initTrueTime()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Writes a value only when the key is missing or empty, so a URL stored earlier is kept.
        // commit writes synchronously.
        if (sharedPreferencesHelper.prefs.getString("main_url", "").isNullOrEmpty()) {

            sharedPreferencesHelper.editor.putString("main_url", "main-api.example")
            sharedPreferencesHelper.editor.commit()
        }

        if (sharedPreferencesHelper.prefs.getString("secondary_url", "").isNullOrEmpty()) {

            sharedPreferencesHelper.editor.putString("secondary_url", "backup-api.example")
            sharedPreferencesHelper.editor.commit()
        }


        try {
            b.a("Before MobileAds.initialize")

            val initializationListener = AdInitListener()
            // The ads SDK initializes asynchronously and reports to AdInitListener, so finishing
            // this call does not mean ads are ready.
            MobileAds.initialize(this, initializationListener)


            b.a("Finish MobileAds.initialize")

        } catch (e: Exception) {
        }

        androidx.multidex.MultiDex.install(this)

        // Every inflated view passes through FontInterceptor, which gets the Calligraphy config
        // with its default font, plus methods and the preferences helper.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(
                        FontInterceptor(
                                CalligraphyConfig.Builder()
                                        .setDefaultFontPath("29LTBukra-Bold.ttf")
                                        .setFontAttrId(R.attr.fontPath)
                                        .build(), methods, sharedPreferencesHelper
                        )
                )
                .build())





    }

    /**
     * Without a global handler, RxJava 2 sends undeliverable errors, such as a network failure
     * after disposal, to the thread's uncaught exception handler, which would crash the app.
     */
    fun initTrueTime() {
        // Rx errors that reach the global handler are ignored
        RxJavaPlugins.setErrorHandler(object :
                io.reactivex.functions.Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
            }
        })

        val trueTimeRx: TrueTimeRx = TrueTimeRx.build()

        // The timeout is in milliseconds. The shared-preferences cache lets a previously synced
        // time survive a restart.
        trueTimeRx.withConnectionTimeout(31428)
        trueTimeRx.withRetryCount(50)
        trueTimeRx.withSharedPreferencesCache(getApplicationContext())
        trueTimeRx.withLoggingEnabled(false)

        // The NTP request runs on the IO scheduler and its result is delivered on the main thread.
        // On success, MessageTrueTimeInitialized is posted to the default EventBus so subscribers
        // know the synced time is available; errors are only printed. The returned Disposable is
        // not kept.
        trueTimeRx.initializeRx("time.google.com").subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(object : io.reactivex.observers.DisposableSingleObserver<Date>() {
                    override fun onSuccess(date: Date) {
                        try {
                            org.greenrobot.eventbus.EventBus.getDefault().post(MessageTrueTimeInitialized())
                        } catch (e: Exception) {
                        }

                    }

                    override fun onError(e: Throwable) {
                        try {
                            e.printStackTrace()
                        } catch (ignored: Exception) {
                        }

                    }
                })
    }






    /**
     * Calls ProviderInstaller only below API 21, so on newer devices it does nothing. A repairable
     * Play services error shows a system notification, and no failure leaves this method.
     */
    fun installSecurityProvider(context: Context?) {
        var exception: Exception? = null
        try {
            if (Build.VERSION.SDK_INT < 21)
                try {
                    com.google.android.gms.security.ProviderInstaller.installIfNeeded(context!!)
                } catch (e2: GooglePlayServicesRepairableException) {
                    com.google.android.gms.common.GoogleApiAvailability.getInstance().showErrorNotification(context!!, e2.connectionStatusCode)
                } catch (e2: com.google.android.gms.common.GooglePlayServicesNotAvailableException) {
                    exception = e2
                }
        } catch (e2: Exception) {
            exception = e2
        }

    }

    /**
     * Runs on appScope, so the blocking get calls below occupy an IO thread, not the main thread.
     */
    fun setAppConfigInBackground() {
        appScope.launch() {


            // Example: on a fresh install the key is absent, getBoolean returns true, installDate
            // becomes false, and the block below resets both update flags and stores SocketLink.
            // This method never writes firstTime14.
            val installDate = !sharedPreferencesHelper.prefs.getBoolean("firstTime14", true)


            if (!installDate) {
                sharedPreferencesHelper.clearTeamsHasUpdate()
                sharedPreferencesHelper.clearLeaguesHasUpdate()
                sharedPreferencesHelper.editor.putString("SocketLink", "203.0.113.10:8080/")
                sharedPreferencesHelper.editor.commit()

            }
            // Neither copy_tema nor copy_league is written in this method, so these blocks run on
            // every launch unless another component sets the flags.
            if (!sharedPreferencesHelper.prefs.getBoolean("copy_tema", false)) {
                sharedPreferencesHelper.clearTeamsHasUpdate()
                getAllTeamsAndSaveItLocal.loadBestTeams()
                getAllTeamsAndSaveItLocal.loadFavoriteTeams()

            }
            if (!sharedPreferencesHelper.prefs.getBoolean("copy_league", false)) {
                sharedPreferencesHelper.clearLeaguesHasUpdate()
                // Started on the shared thread pool and not awaited.
                LeagueSyncTask(getAllLeaguesAndSaveItLocal).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            }


            // execute() without an executor runs on AsyncTask's serial executor, one task after
            // another.
            if (sharedPreferencesHelper.prefs.getBoolean("firstTimezone", true)) {
                TimezoneFetchTask(TeamsHolder(timeZoneHelper)).execute()
            }


            //******************TimeZone********************/
            //******************TimeZone********************/

            if (sharedPreferencesHelper.getTimeZoneName() == null || sharedPreferencesHelper.getTimeZoneName() == "") {
                // Falls back to applyTimezone with no timezone name when none is stored.
                timeZoneHelper.applyTimezone(null, false)
            }

            // The key defaults to true, so this block runs when the flag was never stored. get()
            // blocks until the teams are loaded; if loading fails or is interrupted, an empty list
            // is used so the topics task still runs.
            if (sharedPreferencesHelper.prefs.getBoolean("teams_has_update77", true)) {

                var teamsList: List<TeamObject>? = null

                try {
                    teamsList = FavoriteTeamsLoadTask(getAllTeamsAndSaveItLocal, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                            .get() as List<TeamObject>
                } catch (e: ExecutionException) {
                    teamsList = ArrayList()

                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    teamsList = ArrayList()

                    e.printStackTrace()
                }


                getAllTeamsAndSaveItLocal.loadBestTeams()
                getAllTeamsAndSaveItLocal.loadFavoriteTeams()

                try {
                    // Waits for the topics task to finish before clearTeamsHasUpdate runs.
                    TeamTopicsTask(getAllTeamsAndSaveItLocal, teamsList, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                            .get()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }


                sharedPreferencesHelper.clearTeamsHasUpdate()

            }

            // The flag is cleared right after the sync is launched, not after it completes.
            if (sharedPreferencesHelper.prefs.getBoolean("leagues_has_update34", true)) {
                LeagueSyncTask(getAllLeaguesAndSaveItLocal).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

                sharedPreferencesHelper.clearLeaguesHasUpdate()
            }


            //******************sign in user stored in sharedPreferences********************/
            signInStoredUser()


            installSecurityProvider(getApplicationContext())
            b.a("After Pusher")


            // A null notification token makes the !! throw inside the coroutine; nothing here
            // catches it, so it cancels appScope.
            if (sharedPreferencesHelper.prefs.getBoolean("isHasFavoriteChangeToSendToServer", false))
                networkHelper.subscribeToItems(databaseHelper.favoriteIds, sharedPreferencesHelper.getNotificationToken()!!)






        }
    }

    /**
     * A system configuration change brings back the device locale, so the stored language and its
     * layout direction are reapplied. The application context's resources are updated too when
     * they are a different object; all errors are swallowed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)


        try {

            val languageToLoad = languageHelper.getLanguageCode()
            val locale: Locale

            locale = Locale(languageToLoad)
            Locale.setDefault(locale)

            val config: Configuration
            config = resources.configuration
            config.setLocale(Locale(languageToLoad))
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            config.locale = locale
            config.setLayoutDirection(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
            if (this !== applicationContext) {
                applicationContext.resources
                        .updateConfiguration(
                                config, applicationContext.resources
                                .displayMetrics
                        )
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Injection happens before super.onCreate so the preferences and dark-mode helpers can be used
     * right away.
     */
    override fun onCreate() {


        instance = this
        AppComponent.builder().create(this).inject(this)


        // If the user chose dark mode manually, the stored choice is applied; otherwise
        // setDarkMode gets false and true.
        if (sharedPreferencesHelper.isDarkModeChangedManually()) {
            uiMode.setDarkMode(sharedPreferencesHelper.isDarkModeEnabled(), false)
        } else {
            uiMode.setDarkMode(false, true)
        }

        super.onCreate()

        initializeLibraries()

        initWorkManager()
        b.a("Finish initApp")
        // One-time fetch of subscription status into a LiveData. observeForever keeps
        // TeamsObserver registered with no lifecycle. stored_favorite is set as soon as the
        // request starts, so a failed request is not retried on later launches.
        if (!sharedPreferencesHelper.prefs.getBoolean("stored_favorite", false)) {

            val teamsVm: FavoriteTeamsSync = getAllTeamsAndSaveItLocal

            val mutableLiveData: MutableLiveData<app.network.connectivity.Resource<ResultModelBase<List<TeamObject>>>> = MutableLiveData()
            val teamsObserver: TeamsObserver =
                    TeamsObserver(
                            getAllTeamsAndSaveItLocal, mutableLiveData

                    )
            mutableLiveData.observeForever(teamsObserver)


            teamsVm.teamRepo.getMySubscribtionsStatus(mutableLiveData)








            sharedPreferencesHelper.editor.putBoolean("stored_favorite", true)
            sharedPreferencesHelper.editor.commit()


        }


        setAppConfigInBackground()

        try {
            // Wraps the current default handler, so every crash that CrashHandler does not drop
            // still reaches it.
            val crashHandler =
                    CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        } catch (e: Exception) {
        }


    }

    /**
     * Drops one kind of crash and forwards all others. Example: a throwable whose message contains
     * "Results have already been set" and whose top stack frame contains
     * com.google.android.gms.tagmanager is dropped; the same message from any other frame is
     * passed on to the default handler.
     */
    class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler) :
            Thread.UncaughtExceptionHandler {

        override fun uncaughtException(thread: Thread, ex: Throwable) {

            if (ex.stackTrace.size > 0) {
                val trace: String = ex.stackTrace.get(0).toString()

                if (trace != null && ex.message != null &&
                        ex.message!!.contains("Results have already been set")) {
                    if (trace.contains("com.google.android.gms.tagmanager")) {
                        // ignore this crash
                        return
                    }
                }
            }
            try {
                defaultHandler.uncaughtException(thread, ex)
            } catch (ignored: Exception) {
            }

        }
    }
}
