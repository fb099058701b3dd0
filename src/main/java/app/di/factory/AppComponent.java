package app.di.factory;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.ads.AdManager;
import app.content.AppDependencies;
import app.content.AppUtils;
import app.content.DarkModeHelper;
import app.content.DeviceUuid;
import app.content.FavoriteTeamsSync;
import app.content.ImageCompressor;
import app.content.LocaleManager;
import app.content.ReservedHolder;
import app.content.ScreenshotHelper;
import app.content.SoundPlayer;
import app.content.TimezoneHelper;
import app.database.dao.CommentsReactionDao;
import app.database.dao.LeagueDao;
import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.MatchPredictionDaoContract;
import app.database.dao.NewsReactionDaoContract;
import app.database.dao.TeamDaoContract;
import app.di.providers.AdManagerProvider;
import app.di.providers.ApiRepositoryProvider;
import app.di.providers.AppMainProvider;
import app.di.providers.AppModule;
import app.di.providers.AppModule2;
import app.di.providers.AuthRepositoryProvider;
import app.di.providers.ChannelManagerProvider;
import app.di.providers.ClubDaoProvider;
import app.di.providers.ComponentHolder;
import app.di.providers.ContextClientProvider;
import app.di.providers.ContextServiceProvider;
import app.di.providers.ContextStoreFactory;
import app.di.providers.ContextStoreModuleProvider;
import app.di.providers.ContextStoreProvider;
import app.di.providers.DaoProvider;
import app.di.providers.DatabaseDaoProvider;
import app.di.providers.DatabaseProvider;
import app.di.providers.EmptyModule;
import app.di.providers.EmptyStoreProviderHolder;
import app.di.providers.FirebaseAuthProvider;
import app.di.providers.FirebaseDatabaseProvider;
import app.di.providers.FirebaseModule;
import app.di.providers.GsonProvider;
import app.di.providers.ImageCompressorProvider;
import app.di.providers.IndexDaoProvider;
import app.di.providers.LeagueDaoProvider;
import app.di.providers.LocalModule;
import app.di.providers.NewsDaoProvider;
import app.di.providers.OkHttpClientProvider;
import app.di.providers.PlayerDaoProvider;
import app.di.providers.PreferencesProvider;
import app.di.providers.PushNotificationHandlerProvider;
import app.di.providers.RemoteSourceProvider;
import app.di.providers.RepositoryProvider;
import app.di.providers.ReservedHolderProvider;
import app.di.providers.ScreenshotHelperProvider;
import app.di.providers.ServiceProviderWithStore;
import app.di.providers.SessionProvider;
import app.di.providers.StoreServiceProvider;
import app.di.providers.TokenGenerationProvider;
import app.di.providers.UpdateCheckerProvider;
import app.di.providers.UserDataUploaderProvider;
import app.di.providers.WorkerFactoryProvider;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.firebase.UserDataUploader;
import app.network.connectivity.ConnectionMonitor;
import app.network.connectivity.RetrofitFactory;
import app.network.connectivity.SnackbarConnectionLiveData;
import app.network.connectivity.ToastConnectionLiveData;
import app.notification.ChannelManager;
import app.notification.NotificationHelper;
import app.notification.PushNotificationHandler;
import app.review.StoreLauncher;
import app.screens.authentication.login.AuthenticationFragment;
import app.screens.main.listeners.ChoiceFragment;
import app.screens.main.listeners.TutorialFragment;
import football.live.scores.mobile.client.app.feature.home.placeholder.PlaceholderFragment;
import app.search.most.lists.SearchFragment;
import app.matches.list.MatchesRetryDialogFragment;
import app.matches.list.MatchesTabFragment;
import app.lineup.LineupFragment;
import app.lineup.formation.LineUpFormationFragment;
import app.matches.statistics.StatisticsFragment;
import news.fragment.ui.NestedNewsFragment;
import news.fragment.ui.NewsDisplayFragment;
import app.screens.players.order.list.OrderPlayersListFragment;
import app.screens.players.order.tabs.PlayersOrderFragment;
import app.settings.fontsize.FontSizeSettingFragment;
import app.setting.nightmode.NightModeDialogFragment;
import app.ui.settings.notifications.NotificationSettingsFragment;
import app.settings.time.TimeFormatFragment;
import app.ui.settings.timezone.TimeZoneDialogFragment;
import app.video.dailymotion.DailymotionPlayerFragment;
import app.video.dailymotion.YouTubeFragment;
import app.video.twitter.TwitterPlayerFragment;
import app.update.UpdateChecker;
import app.work.CheckTimeZoneWorkerFactory;
import app.work.MatchCheckerReminderWorkerFactory;
import melvitro.shoot.yalla.com.melvitro.newapp.job.MatchNotificationWorkerFactory;
import app.work.SubscribeTeamsWorkerFactory;
import app.work.WorkScheduler;
import app.work.factory.WorkerFactory;
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.AppDatabase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.network.TokenGeneration;
import melvitro.shoot.yalla.com.melvitro.newapp.core.notification.MyFirebaseMessagingService;
import melvitro.shoot.yalla.com.melvitro.newapp.job.CheckTimeZoneWorker;
import melvitro.shoot.yalla.com.melvitro.newapp.job.MatchCheckerReminderWorker;
import melvitro.shoot.yalla.com.melvitro.newapp.job.MatchNotificationReminderWorker;
import melvitro.shoot.yalla.com.melvitro.newapp.job.SubscribeTeamsToNewMonthTopicWorker;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.country.CountryFollowActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues.LeaguesActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyBottomSheetFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyIndependentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.NewsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen.ImageViewActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.timezone.TimeZoneFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.bestUsers.BestUserActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints.UserPointsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen.VideoFullScreenActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.WifiReciver;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.notificationMuteReceiver;

/**
 * Application-level component. The constructor builds every binding once and stores a provider for
 * each. inject fills AppMain's fields. createInjectorMap hands each registered activity, fragment,
 * receiver and service the provider of its own injector factory.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * These three modules outlive the constructor. firebaseModule, localModule and appModule are
     * only passed to providers while the constructor runs and are not kept.
     */
    public final AppModule2 appModule2;

    public final EmptyModule emptyModule;

    public final ComponentHolder componentHolder;

    /**
     * One injector-factory provider per type registered in createInjectorMap. The constructor does
     * not run these through the instanceof wrapping the bindings below get, so each get() reaches
     * the provider object directly.
     */
    public Provider<MainInjectorFactory> mainInjectorFactory;

    public Provider<LoginInjectorFactory> loginInjectorFactory;

    public Provider<AuthenticationInjectorFactory> authenticationInjectorFactory;

    public Provider<CountryFollowInjectorFactory> countryFollowInjectorFactory;

    public Provider<LeaguesActivityInjectorFactory> leaguesActivityInjectorFactory;

    public Provider<LeaguesNotFollowingInjectorFactory> leaguesNotFollowingInjectorFactory;

    public Provider<LeagueProfileInjectorFactory> leagueProfileInjectorFactory;

    public Provider<OrderLeaguesInjectorFactory> orderLeaguesInjectorFactory;

    public Provider<OrderLeagueDetailsActivityInjectorFactory> orderLeagueDetailsActivityInjectorFactory;

    public Provider<MainFragmentInjectorFactory> mainFragmentInjectorFactory;

    public Provider<MatchProfileInjectorFactory> matchProfileInjectorFactory;

    public Provider<MatchInfoInjectorFactory> matchInfoInjectorFactory;

    public Provider<MatchPredictionsInjectorFactory> matchPredictionsInjectorFactory;

    public Provider<TimelineInjectorFactory> timelineInjectorFactory;

    public Provider<StatisticsInjectorFactory> statisticsInjectorFactory;

    public Provider<LineupInjectorFactory> lineupInjectorFactory;

    public Provider<LineUpFormationInjectorFactory> lineUpFormationInjectorFactory;

    public Provider<VideoFullScreenInjectorFactory> videoFullScreenInjectorFactory;

    public Provider<ImageViewInjectorFactory> imageViewInjectorFactory;

    public Provider<NewDetailInjectorFactory> newDetailInjectorFactory;

    public Provider<NotificationInjectorFactory> notificationInjectorFactory;

    public Provider<PlayerProfileInjectorFactory> playerProfileInjectorFactory;

    public Provider<PlayerProfileOrderInjectorFactory> playerProfileOrderInjectorFactory;

    public Provider<PlayerDetailsInjectorFactory> playerDetailsInjectorFactory;

    public Provider<SettingInjectorFactory> settingInjectorFactory;

    public Provider<NightModeInjectorFactory> nightModeInjectorFactory;

    public Provider<NotificationSettingsInjectorFactory> notificationSettingsInjectorFactory;

    public Provider<TeamProfileInjectorFactory> teamProfileInjectorFactory;

    public Provider<BestUserInjectorFactory> bestUserInjectorFactory;

    public Provider<UserPointsInjectorFactory> userPointsInjectorFactory;

    public Provider<SearchInjectorFactory> searchInjectorFactory;

    public Provider<SearchTeamDetailInjectorFactory> searchTeamDetailInjectorFactory;

    public Provider<SearchMostInjectorFactory> searchMostInjectorFactory;

    public Provider<SearchFragmentInjectorFactory> searchFragmentInjectorFactory;

    public Provider<SearchPlayerDetailInjectorFactory> searchPlayerDetailInjectorFactory;

    public Provider<GoalCommentInjectorFactory> goalCommentInjectorFactory;

    public Provider<NestedNewsInjectorFactory> nestedNewsInjectorFactory;

    public Provider<NewsDisplayInjectorFactory> newsDisplayInjectorFactory;

    public Provider<OrderLeagueDetailsFragmentInjectorFactory> orderLeagueDetailsFragmentInjectorFactory;

    public Provider<OrderPlayersDetailsInjectorFactory> orderPlayersDetailsInjectorFactory;

    public Provider<OrderPlayersListInjectorFactory> orderPlayersListInjectorFactory;

    public Provider<PlayersOrderInjectorFactory> playersOrderInjectorFactory;

    public Provider<MatchesInjectorFactory> matchesInjectorFactory;

    public Provider<MatchVideosInjectorFactory> matchVideosInjectorFactory;

    public Provider<VideoPlayerInjectorFactory> videoPlayerInjectorFactory;

    public Provider<TwitterPlayerInjectorFactory> twitterPlayerInjectorFactory;

    public Provider<DailymotionPlayerInjectorFactory> dailymotionPlayerInjectorFactory;

    public Provider<YouTubeInjectorFactory> youTubeInjectorFactory;

    public Provider<FontSizeSettingInjectorFactory> fontSizeSettingInjectorFactory;

    public Provider<TimeFormatInjectorFactory> timeFormatInjectorFactory;

    public Provider<CommentInjectorFactory> commentInjectorFactory;

    public Provider<CommentReplyBottomSheetInjectorFactory> commentReplyBottomSheetInjectorFactory;

    public Provider<CommentReplyIndependentInjectorFactory> commentReplyIndependentInjectorFactory;

    public Provider<NewsActivityInjectorFactory> newsActivityInjectorFactory;

    public Provider<FavoriteInjectorFactory> favoriteInjectorFactory;

    public Provider<TimeZoneInjectorFactory> timeZoneInjectorFactory;

    public Provider<TimeZoneDialogInjectorFactory> timeZoneDialogInjectorFactory;

    public Provider<MatchesRetryDialogInjectorFactory> matchesRetryDialogInjectorFactory;

    public Provider<TutorialInjectorFactory> tutorialInjectorFactory;

    public Provider<ChoiceInjectorFactory> choiceInjectorFactory;

    public Provider<PlaceholderInjectorFactory> placeholderInjectorFactory;

    public Provider<MatchesTabInjectorFactory> matchesTabInjectorFactory;

    public Provider<WifiReceiverInjectorFactory> wifiReceiverInjectorFactory;

    public Provider<NotificationMuteInjectorFactory> notificationMuteInjectorFactory;

    public Provider<MessagingInjectorFactory> messagingInjectorFactory;

    public Provider<AppMain> appMainProvider;

    public Provider<Context> contextProvider;

    public Provider<AppPreferences> appPreferences;

    public Provider<AppUtils> appUtils;

    public Provider<DarkModeHelper> darkModeHelper;

    public Provider<r.i.d.z.h> firebaseProvider;

    public Provider<AppDatabase> appDatabase;

    public Provider<LeagueNotFollowingDao> leagueNotFollowingDao;

    public Provider<LeagueDao> leagueDao;

    public Provider<TeamDaoContract> teamDaoContract;

    public Provider<NewsReactionDaoContract> newsReactionDaoContract;

    public Provider<CommentsReactionDao> commentsReactionDao;

    public Provider<MatchPredictionDaoContract> matchPredictionDaoContract;

    public Provider<TeamRepository> teamRepository;

    public Provider<FirebaseAuth> firebaseAuth;

    public Provider<LocaleManager> localeManager;

    public Provider<DeviceUuid> deviceUuid;

    public Provider<TokenGeneration> tokenGeneration;

    public Provider<k0.j0_2> okHttpClient;

    public Provider<n0.u1.a.a> converterFactory;

    public Provider<RetrofitFactory> retrofitFactory;

    public Provider<SoundPlayer> soundPlayer;

    public Provider<ConnectionMonitor> connectionMonitor;

    public Provider<ApiRepository> apiRepository;

    public Provider<WorkScheduler> workScheduler;

    public Provider<FirebaseHelper> firebaseHelper;

    public Provider<TimezoneHelper> timezoneHelper;

    public Provider<NotificationHelper> notificationHelper;

    public Provider<CheckTimeZoneWorker.Factory> checkTimeZoneWorkerFactory;

    public Provider<MatchCheckerReminderWorker.Factory> matchCheckerReminderWorkerFactory;

    public Provider<MatchNotificationReminderWorker.Factory> matchNotificationWorkerFactory;

    public Provider<SubscribeTeamsToNewMonthTopicWorker.Factory> subscribeTeamsWorkerFactory;

    public Provider<ImageCompressor> imageCompressor;

    public Provider<UserDataUploader> userDataUploader;

    public Provider<ChannelManager> channelManager;

    public Provider<UpdateChecker> updateChecker;

    public Provider<StoreLauncher> storeLauncher;

    public Provider<AdManager> adManager;

    public Provider<ReservedHolder> reservedHolder;

    public Provider<ScreenshotHelper> screenshotHelper;

    public Provider<PushNotificationHandler> pushNotificationHandler;

    /**
     * Bindings are assigned in dependency order. Each provider is given the current value of the
     * fields it needs, so a field must be assigned before any later line passes it on. If a
     * binding is moved above one of its dependencies, it is handed null.
     */
    public AppComponent(AppModule2 appModule2, FirebaseModule firebaseModule, EmptyModule emptyModule, LocalModule localModule, AppModule appModule, ComponentHolder componentHolder, AppMain appMain, MainInjectorFactoryProvider accessMarker) {
        this.appModule2 = appModule2;
        this.emptyModule = emptyModule;
        this.componentHolder = componentHolder;
        // These receive this component before any binding field below is set. They must not read
        // those fields while being constructed, only later when a factory is requested.
        this.mainInjectorFactory = new MainInjectorFactoryProvider(this);
        this.loginInjectorFactory = new LoginInjectorFactoryProvider(this);
        this.authenticationInjectorFactory = new AuthenticationInjectorFactoryProvider(this);
        this.countryFollowInjectorFactory = new CountryFollowInjectorFactoryProvider(this);
        this.leaguesActivityInjectorFactory = new LeaguesActivityInjectorFactoryProvider(this);
        this.leaguesNotFollowingInjectorFactory = new LeaguesNotFollowingInjectorFactoryProvider(this);
        this.leagueProfileInjectorFactory = new LeagueProfileInjectorFactoryProvider(this);
        this.orderLeaguesInjectorFactory = new OrderLeaguesInjectorFactoryProvider(this);
        this.orderLeagueDetailsActivityInjectorFactory = new OrderLeagueDetailsActivityInjectorFactoryProvider(this);
        this.mainFragmentInjectorFactory = new MainFragmentInjectorFactoryProvider(this);
        this.matchProfileInjectorFactory = new MatchProfileInjectorFactoryProvider(this);
        this.matchInfoInjectorFactory = new MatchInfoInjectorFactoryProvider(this);
        this.matchPredictionsInjectorFactory = new MatchPredictionsInjectorFactoryProvider(this);
        this.timelineInjectorFactory = new TimelineInjectorFactoryProvider(this);
        this.statisticsInjectorFactory = new StatisticsInjectorFactoryProvider(this);
        this.lineupInjectorFactory = new LineupInjectorFactoryProvider(this);
        this.lineUpFormationInjectorFactory = new LineUpFormationInjectorFactoryProvider(this);
        this.videoFullScreenInjectorFactory = new VideoFullScreenInjectorFactoryProvider(this);
        this.imageViewInjectorFactory = new ImageViewInjectorFactoryProvider(this);
        this.newDetailInjectorFactory = new NewDetailInjectorFactoryProvider(this);
        this.notificationInjectorFactory = new NotificationInjectorFactoryProvider(this);
        this.playerProfileInjectorFactory = new PlayerProfileInjectorFactoryProvider(this);
        this.playerProfileOrderInjectorFactory = new PlayerProfileOrderInjectorFactoryProvider(this);
        this.playerDetailsInjectorFactory = new PlayerDetailsInjectorFactoryProvider(this);
        this.settingInjectorFactory = new SettingInjectorFactoryProvider(this);
        this.nightModeInjectorFactory = new NightModeInjectorFactoryProvider(this);
        this.notificationSettingsInjectorFactory = new NotificationSettingsInjectorFactoryProvider(this);
        this.teamProfileInjectorFactory = new TeamProfileInjectorFactoryProvider(this);
        this.bestUserInjectorFactory = new BestUserInjectorFactoryProvider(this);
        this.userPointsInjectorFactory = new UserPointsInjectorFactoryProvider(this);
        this.searchInjectorFactory = new SearchInjectorFactoryProvider(this);
        this.searchTeamDetailInjectorFactory = new SearchTeamDetailInjectorFactoryProvider(this);
        this.searchMostInjectorFactory = new SearchMostInjectorFactoryProvider(this);
        this.searchFragmentInjectorFactory = new SearchFragmentInjectorFactoryProvider(this);
        this.searchPlayerDetailInjectorFactory = new SearchPlayerDetailInjectorFactoryProvider(this);
        this.goalCommentInjectorFactory = new GoalCommentInjectorFactoryProvider(this);
        this.nestedNewsInjectorFactory = new NestedNewsInjectorFactoryProvider(this);
        this.newsDisplayInjectorFactory = new NewsDisplayInjectorFactoryProvider(this);
        this.orderLeagueDetailsFragmentInjectorFactory = new OrderLeagueDetailsFragmentInjectorFactoryProvider(this);
        this.orderPlayersDetailsInjectorFactory = new OrderPlayersDetailsInjectorFactoryProvider(this);
        this.orderPlayersListInjectorFactory = new OrderPlayersListInjectorFactoryProvider(this);
        this.playersOrderInjectorFactory = new PlayersOrderInjectorFactoryProvider(this);
        this.matchesInjectorFactory = new MatchesInjectorFactoryProvider(this);
        this.matchVideosInjectorFactory = new MatchVideosInjectorFactoryProvider(this);
        this.videoPlayerInjectorFactory = new VideoPlayerInjectorFactoryProvider(this);
        this.twitterPlayerInjectorFactory = new TwitterPlayerInjectorFactoryProvider(this);
        this.dailymotionPlayerInjectorFactory = new DailymotionPlayerInjectorFactoryProvider(this);
        this.youTubeInjectorFactory = new YouTubeInjectorFactoryProvider(this);
        this.fontSizeSettingInjectorFactory = new FontSizeSettingInjectorFactoryProvider(this);
        this.timeFormatInjectorFactory = new TimeFormatInjectorFactoryProvider(this);
        this.commentInjectorFactory = new CommentInjectorFactoryProvider(this);
        this.commentReplyBottomSheetInjectorFactory = new CommentReplyBottomSheetInjectorFactoryProvider(this);
        this.commentReplyIndependentInjectorFactory = new CommentReplyIndependentInjectorFactoryProvider(this);
        this.newsActivityInjectorFactory = new NewsActivityInjectorFactoryProvider(this);
        this.favoriteInjectorFactory = new FavoriteInjectorFactoryProvider(this);
        this.timeZoneInjectorFactory = new TimeZoneInjectorFactoryProvider(this);
        this.timeZoneDialogInjectorFactory = new TimeZoneDialogInjectorFactoryProvider(this);
        this.matchesRetryDialogInjectorFactory = new MatchesRetryDialogInjectorFactoryProvider(this);
        this.tutorialInjectorFactory = new TutorialInjectorFactoryProvider(this);
        this.choiceInjectorFactory = new ChoiceInjectorFactoryProvider(this);
        this.placeholderInjectorFactory = new PlaceholderInjectorFactoryProvider(this);
        this.matchesTabInjectorFactory = new MatchesTabInjectorFactoryProvider(this);
        this.wifiReceiverInjectorFactory = new WifiReceiverInjectorFactoryProvider(this);
        this.notificationMuteInjectorFactory = new NotificationMuteInjectorFactoryProvider(this);
        this.messagingInjectorFactory = new MessagingInjectorFactoryProvider(this);
        // Checked only after the injector-factory providers exist. A null appMain throws
        // NullPointerException before any binding is built, and the constructor never completes.
        if (appMain == null) {
            throw new NullPointerException("instance cannot be null");
        }

        // The AppMain passed in is the root of the graph. contextProvider is derived from it, so
        // every binding that needs a Context ultimately depends on this instance.
        a0.b.b appMainInstance = new a0.b.b(appMain);
        this.appMainProvider = appMainInstance;
        // Every scoped binding is wrapped in a double-check provider unless it already is one.
        Provider provider = new AppMainProvider(appModule2, appMainInstance);
        Object uninitialized = a0.b.a.c;
        // The instanceof test keeps a provider that is already an a0.b.a from being wrapped a
        // second time. Every wrapped binding below repeats this pattern.
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        // Must be assigned before the next line reads it. Nearly every later provider takes
        // contextProvider, and a null here would be passed on to all of them.
        this.contextProvider = provider;
        provider = new ContextStoreFactory(this.contextProvider, EmptyStoreProviderHolder.INSTANCE);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        // appPreferences is read by most of the bindings that follow, so it has to be among the
        // first assigned.
        this.appPreferences = provider;
        provider = new StoreServiceProvider(this.contextProvider, this.appPreferences);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.appUtils = provider;
        provider = new ContextStoreProvider(this.contextProvider, this.appPreferences);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.darkModeHelper = provider;
        provider = new FirebaseDatabaseProvider(firebaseModule);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.firebaseProvider = provider;
        provider = new DatabaseProvider(appModule, this.contextProvider);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        // appDatabase feeds all six DAO providers that follow, so it must stay ahead of them.
        this.appDatabase = provider;
        provider = new LeagueDaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.leagueNotFollowingDao = provider;
        provider = new ClubDaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.leagueDao = provider;
        provider = new DaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.teamDaoContract = provider;
        provider = new NewsDaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.newsReactionDaoContract = provider;
        provider = new DatabaseDaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.commentsReactionDao = provider;
        provider = new PlayerDaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.matchPredictionDaoContract = provider;
        // Takes context plus all six DAO providers. Each of those six fields has to be assigned
        // above this line.
        provider = new IndexDaoProvider(appModule, this.contextProvider, this.leagueNotFollowingDao, this.leagueDao, this.teamDaoContract, this.newsReactionDaoContract, this.commentsReactionDao, this.matchPredictionDaoContract);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.teamRepository = provider;
        // Unlike its neighbours this binding is not wrapped, so every get() goes straight to
        // FirebaseAuthProvider.
        this.firebaseAuth = new FirebaseAuthProvider(firebaseModule);
        provider = new SessionProvider(appModule2, this.contextProvider, this.appPreferences);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.localeManager = provider;
        provider = new PreferencesProvider(this.contextProvider);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.deviceUuid = provider;
        provider = new TokenGenerationProvider(emptyModule, this.contextProvider, this.appUtils, this.deviceUuid);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.tokenGeneration = provider;
        // Depends on localeManager, so the SessionProvider binding above must be built first.
        provider = new OkHttpClientProvider(emptyModule, this.localeManager);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.okHttpClient = provider;
        provider = new GsonProvider(emptyModule);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.converterFactory = provider;
        // Needs appPreferences, okHttpClient and converterFactory. All three are assigned just
        // above.
        provider = new RemoteSourceProvider(emptyModule, this.appPreferences, this.okHttpClient, this.converterFactory);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.retrofitFactory = provider;
        provider = new ContextServiceProvider(appModule2, this.contextProvider);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.soundPlayer = provider;
        provider = new ContextStoreModuleProvider(emptyModule, this.contextProvider, this.appPreferences);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.connectionMonitor = provider;
        // Ten dependencies. Everything from tokenGeneration through connectionMonitor must already
        // be assigned, which is why soundPlayer and connectionMonitor are built immediately
        // before.
        provider = new ApiRepositoryProvider(emptyModule, this.contextProvider, this.tokenGeneration, this.retrofitFactory, this.appPreferences, this.localeManager, this.appUtils, this.deviceUuid, this.soundPlayer, this.connectionMonitor);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.apiRepository = provider;
        provider = new ContextClientProvider(appModule2, this.contextProvider, this.appPreferences, this.appUtils);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.workScheduler = provider;
        // The widest binding in the chain: it needs teamRepository, apiRepository and
        // workScheduler among others, so it comes after all of them.
        provider = new AuthRepositoryProvider(firebaseModule, this.contextProvider, this.firebaseProvider, this.teamRepository, this.appPreferences, this.firebaseAuth, this.localeManager, this.apiRepository, this.soundPlayer, this.appUtils, this.workScheduler);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.firebaseHelper = provider;
        // timezoneHelper needs firebaseHelper, so it can only follow it.
        provider = new ServiceProviderWithStore(appModule2, this.contextProvider, this.appPreferences, this.firebaseHelper);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.timezoneHelper = provider;
        provider = new RepositoryProvider(appModule2, this.contextProvider, this.appPreferences, this.appUtils);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.notificationHelper = provider;
        // Worker factories are not wrapped and receive providers, not instances, so none of their
        // dependencies are created here. They rely on notificationHelper, firebaseHelper,
        // timezoneHelper and workScheduler being assigned above. inject registers each one by
        // worker class.
        this.checkTimeZoneWorkerFactory = new CheckTimeZoneWorkerFactory(this.contextProvider, this.appPreferences, this.appUtils, this.notificationHelper, this.firebaseHelper, this.timezoneHelper, this.workScheduler);
        this.matchCheckerReminderWorkerFactory = new MatchCheckerReminderWorkerFactory(this.contextProvider, this.appPreferences, this.appUtils, this.teamRepository, this.apiRepository, this.workScheduler);
        this.matchNotificationWorkerFactory = new MatchNotificationWorkerFactory(this.contextProvider, this.appPreferences, this.appUtils, this.notificationHelper);
        this.subscribeTeamsWorkerFactory = new SubscribeTeamsWorkerFactory(this.contextProvider, this.appPreferences, this.appUtils, this.teamRepository, this.apiRepository, this.firebaseHelper, this.workScheduler);
        provider = new ImageCompressorProvider(appModule2, this.contextProvider);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.imageCompressor = provider;
        // Needs imageCompressor, built on the previous step, as well as apiRepository.
        provider = new UserDataUploaderProvider(appModule2, this.contextProvider, this.appPreferences, this.imageCompressor, this.appUtils, this.apiRepository);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.userDataUploader = provider;
        provider = new ChannelManagerProvider(appModule2, this.contextProvider, this.appPreferences);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.channelManager = provider;
        provider = new UpdateCheckerProvider(appModule2, this.contextProvider, this.appUtils, this.appPreferences);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.updateChecker = provider;
        provider = new WorkerFactoryProvider(appModule2, this.appPreferences);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.storeLauncher = provider;
        provider = new AdManagerProvider(localModule, this.appPreferences);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.adManager = provider;
        provider = new ReservedHolderProvider(appModule2);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.reservedHolder = provider;
        // Needs reservedHolder, assigned just above, together with appUtils and localeManager.
        provider = new ScreenshotHelperProvider(appModule2, this.appUtils, this.reservedHolder, this.localeManager);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.screenshotHelper = provider;
        // Last binding built. It draws on notificationHelper and workScheduler, so it must stay
        // after both.
        provider = new PushNotificationHandlerProvider(appModule2, this.contextProvider, this.appPreferences, this.notificationHelper, this.localeManager, this.appUtils, this.workScheduler);
        if (!(provider instanceof a0.b.a)) {
            provider = new a0.b.a(provider);
        }

        this.pushNotificationHandler = provider;
    }

    /**
     * Not cached: each call returns a new ToastConnectionLiveData.
     */
    public static ToastConnectionLiveData toastConnectionLiveData(AppComponent component) {
        EmptyModule module = component.emptyModule;
        Context context = component.contextProvider.get();
        return new ToastConnectionLiveData();
    }

    /**
     * Not cached: each call returns a new SnackbarConnectionLiveData.
     */
    public static SnackbarConnectionLiveData snackbarConnectionLiveData(AppComponent component) {
        EmptyModule module = component.emptyModule;
        Context context = component.contextProvider.get();
        return new SnackbarConnectionLiveData();
    }

    public static AppMainInjectorFactory builder() {
        return new AppComponentBuilder();
    }

    /**
     * Passes null to the builder. Nothing from an existing component is captured.
     */
    public static BaseInjector baseInjector() {
        return new BaseInjectorBuilder(null);
    }

    /**
     * Fills AppMain's fields from this component's bindings. Every field set here is read from a
     * binding assigned in the constructor, so inject must only be called on a fully constructed
     * component.
     */
    @Override
    public void inject(Object instance) {
        // Only AppMain is accepted. Any other object fails the cast with ClassCastException.
        AppMain appMain = (AppMain) instance;
        // The injector map is rebuilt on every inject call. Its values are the same provider
        // fields each time, so repeated calls register the same factories.
        appMain.androidInjector = this.createInjectorMap();
        appMain.sharedPreferencesHelper = this.appPreferences.get();
        appMain.methods = this.appUtils.get();
        appMain.uiMode = this.darkModeHelper.get();
        appMain.timeZoneHelper = this.timezoneHelper.get();
        // This and the next line build a new helper on every inject call. Both are built from the
        // same seven dependencies, which are fetched from the component's bindings.
        appMain.allTeamsAndSaveLocal = this.createFavoriteTeamsSync();
        appMain.allLeaguesAndSaveLocal = new AppDependencies(this.contextProvider.get(), this.appPreferences.get(), this.appUtils.get(), this.apiRepository.get(), this.teamRepository.get(), this.connectionMonitor.get(), this.firebaseHelper.get());
        appMain.firebaseHelper = this.firebaseHelper.get();
        appMain.languageHelper = this.localeManager.get();
        appMain.databaseHelper = this.teamRepository.get();
        appMain.networkHelper = this.apiRepository.get();
        // Each entry pairs a worker class with its factory provider. Adding a worker means adding
        // a field, assigning it in the constructor and adding an entry here.
        Map.Entry[] entries = {r.i.c.a.e0_2.f(CheckTimeZoneWorker.class, this.checkTimeZoneWorkerFactory),
                r.i.c.a.e0_2.f(MatchCheckerReminderWorker.class, this.matchCheckerReminderWorkerFactory),
                r.i.c.a.e0_2.f(MatchNotificationReminderWorker.class, this.matchNotificationWorkerFactory),
                r.i.c.a.e0_2.f(SubscribeTeamsToNewMonthTopicWorker.class, this.subscribeTeamsWorkerFactory)};
        r.i.c.a.e0_2<Object, Object> empty = r.i.c.a.l1.h;
        // The 4 passed here equals the number of entries. Keep the two in step when entries
        // change.
        r.i.c.a.e0_2 workerFactories = r.i.c.a.l1.l(4, entries);
        // AppMain's worker factory receives only the four worker classes above. A worker class
        // missing from the map has no factory in it.
        appMain.daggerAwareWorkerFactory = new WorkerFactory(workerFactories);
    }

    /**
     * Maps each injectable Android type to the provider of its injector factory. A type not
     * registered here gets no injector from this component.
     */
    public final a0.a.f<Object> createInjectorMap() {
        // 65 equals the number of builder.b calls that follow, one per registered type. Change it
        // together with that list when a type is added or removed.
        r.i.c.a.c0_2 builder = r.i.c.a.e0_2.a(65);
        builder.b(MainActivity.class, this.mainInjectorFactory);
        builder.b(LoginActivity.class, this.loginInjectorFactory);
        builder.b(AuthenticationFragment.class, this.authenticationInjectorFactory);
        builder.b(CountryFollowActivity.class, this.countryFollowInjectorFactory);
        builder.b(LeaguesActivity.class, this.leaguesActivityInjectorFactory);
        builder.b(LeaguesNotFollowingActivity.class, this.leaguesNotFollowingInjectorFactory);
        builder.b(LeagueProfileActivity.class, this.leagueProfileInjectorFactory);
        builder.b(OrderLeaguesActivity.class, this.orderLeaguesInjectorFactory);
        builder.b(OrderLeagueDetailsActivity.class, this.orderLeagueDetailsActivityInjectorFactory);
        builder.b(MainFragment.class, this.mainFragmentInjectorFactory);
        builder.b(MatchProfileActivity.class, this.matchProfileInjectorFactory);
        builder.b(MatchInfoFragment.class, this.matchInfoInjectorFactory);
        builder.b(MatchPredictions2Fragment.class, this.matchPredictionsInjectorFactory);
        builder.b(TimelineFragment.class, this.timelineInjectorFactory);
        builder.b(StatisticsFragment.class, this.statisticsInjectorFactory);
        builder.b(LineupFragment.class, this.lineupInjectorFactory);
        builder.b(LineUpFormationFragment.class, this.lineUpFormationInjectorFactory);
        builder.b(VideoFullScreenActivity.class, this.videoFullScreenInjectorFactory);
        builder.b(ImageViewActivity.class, this.imageViewInjectorFactory);
        builder.b(NewDetailActivity.class, this.newDetailInjectorFactory);
        builder.b(NotificationActivity.class, this.notificationInjectorFactory);
        builder.b(PlayerProfileActivity.class, this.playerProfileInjectorFactory);
        builder.b(PlayerProfileOrderFragment.class, this.playerProfileOrderInjectorFactory);
        builder.b(PlayerDetailsFragment.class, this.playerDetailsInjectorFactory);
        builder.b(SettingActivity.class, this.settingInjectorFactory);
        builder.b(NightModeDialogFragment.class, this.nightModeInjectorFactory);
        builder.b(NotificationSettingsFragment.class, this.notificationSettingsInjectorFactory);
        builder.b(TeamProfileActivity.class, this.teamProfileInjectorFactory);
        builder.b(BestUserActivity.class, this.bestUserInjectorFactory);
        builder.b(UserPointsActivity.class, this.userPointsInjectorFactory);
        builder.b(SearchActivity.class, this.searchInjectorFactory);
        builder.b(SearchSelectedTeamDetailFragment.class, this.searchTeamDetailInjectorFactory);
        builder.b(SearchMostFragment.class, this.searchMostInjectorFactory);
        builder.b(SearchFragment.class, this.searchFragmentInjectorFactory);
        builder.b(SearchSelectedPlayerDetailFragment.class, this.searchPlayerDetailInjectorFactory);
        builder.b(GoalCommentActivity.class, this.goalCommentInjectorFactory);
        builder.b(NestedNewsFragment.class, this.nestedNewsInjectorFactory);
        builder.b(NewsDisplayFragment.class, this.newsDisplayInjectorFactory);
        builder.b(OrderLeagueDetailsFragment.class, this.orderLeagueDetailsFragmentInjectorFactory);
        builder.b(OrderPlayersDetailsFragment.class, this.orderPlayersDetailsInjectorFactory);
        builder.b(OrderPlayersListFragment.class, this.orderPlayersListInjectorFactory);
        builder.b(PlayersOrderFragment.class, this.playersOrderInjectorFactory);
        builder.b(MatchesFragment.class, this.matchesInjectorFactory);
        builder.b(MatchVideosFragment.class, this.matchVideosInjectorFactory);
        builder.b(VideoPlayerFragment.class, this.videoPlayerInjectorFactory);
        builder.b(TwitterPlayerFragment.class, this.twitterPlayerInjectorFactory);
        builder.b(DailymotionPlayerFragment.class, this.dailymotionPlayerInjectorFactory);
        builder.b(YouTubeFragment.class, this.youTubeInjectorFactory);
        builder.b(FontSizeSettingFragment.class, this.fontSizeSettingInjectorFactory);
        builder.b(TimeFormatFragment.class, this.timeFormatInjectorFactory);
        builder.b(CommentFragment.class, this.commentInjectorFactory);
        builder.b(CommentReplyBottomSheetFragment.class, this.commentReplyBottomSheetInjectorFactory);
        builder.b(CommentReplyIndependentFragment.class, this.commentReplyIndependentInjectorFactory);
        builder.b(NewsActivity.class, this.newsActivityInjectorFactory);
        builder.b(FavoriteActivity.class, this.favoriteInjectorFactory);
        builder.b(TimeZoneFragment.class, this.timeZoneInjectorFactory);
        builder.b(TimeZoneDialogFragment.class, this.timeZoneDialogInjectorFactory);
        builder.b(MatchesRetryDialogFragment.class, this.matchesRetryDialogInjectorFactory);
        builder.b(TutorialFragment.class, this.tutorialInjectorFactory);
        builder.b(ChoiceFragment.class, this.choiceInjectorFactory);
        builder.b(PlaceholderFragment.class, this.placeholderInjectorFactory);
        builder.b(MatchesTabFragment.class, this.matchesTabInjectorFactory);
        builder.b(WifiReciver.class, this.wifiReceiverInjectorFactory);
        builder.b(notificationMuteReceiver.class, this.notificationMuteInjectorFactory);
        builder.b(MyFirebaseMessagingService.class, this.messagingInjectorFactory);
        r.i.c.a.e0_2 injectors = builder.a();
        r.i.c.a.e0_2 empty = r.i.c.a.l1.h;
        // The first argument holds all 65 registrations. The second is the same r.i.c.a.l1.h value
        // also read in inject.
        return new a0.a.f<>(injectors, empty);
    }

    /**
     * Returns a new FavoriteTeamsSync on each call. The result is not stored in a field.
     */
    public final FavoriteTeamsSync createFavoriteTeamsSync() {
        return new FavoriteTeamsSync(this.contextProvider.get(), this.appPreferences.get(), this.appUtils.get(), this.apiRepository.get(), this.teamRepository.get(), this.connectionMonitor.get(), this.firebaseHelper.get());
    }
}
