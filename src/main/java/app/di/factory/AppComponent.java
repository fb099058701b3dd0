/*
 * Assembles the application's object graph and hands it to the application object. The constructor
 * builds one provider per shared service in dependency order. Each later provider receives the
 * providers it needs from fields assigned just before it, and most are wrapped so that the service
 * is made once, on the first get(), and then reused. It also creates one injector-factory provider
 * for each activity, fragment, receiver or service class. inject(Object) reads those providers to
 * fill the AppMain fields, and createInjectorMap turns the injector-factory providers into a
 * class-keyed DispatchingAndroidInjector.
 */
package app.di.factory;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;

import javax.inject.Provider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.firebase.database.DatabaseReference;

import java.util.Arrays;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

import app.ads.AdManager;
import app.content.AppDependencies;
import app.content.AppUtils;
import app.content.DarkModeHelper;
import app.content.DeviceUuid;
import app.content.FavoriteTeamsSync;
import app.content.ImageCompressor;
import app.content.LocaleManager;
import app.content.ReservedHolder2;
import app.content.ScreenshotHelper;
import app.content.SoundPlayer;
import app.content.TimezoneHelper;
import app.database.dao.CommentsReactionDao;
import app.database.dao.LeagueDao;
import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.MatchPredictionDaoContract;
import app.database.dao.NewsReactionDaoContract;
import app.database.dao.TeamDaoContract;
import app.di.providers.LoaderProvider;
import app.di.providers.RepositoryProvider2;
import app.di.providers.AppMainProvider;
import app.di.providers.AppModule;
import app.di.providers.AppModule2;
import app.di.providers.AuthRepositoryProvider;
import app.di.providers.LocalStoreProvider;
import app.di.providers.LeagueDaoProviderFactory;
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
import app.di.providers.SupplierHolder;
import app.di.providers.FirebaseAuthProvider;
import app.di.providers.FirebaseDatabaseProvider;
import app.di.providers.FirebaseModule;
import app.di.providers.GsonProvider;
import app.di.providers.StorageProvider;
import app.di.providers.IndexDaoProvider;
import app.di.providers.LeagueDaoProvider;
import app.di.providers.ModuleHolder;
import app.di.providers.NewsDaoProvider;
import app.di.providers.OkHttpClientProvider;
import app.di.providers.PlayerDaoProvider;
import app.di.providers.PreferencesProvider;
import app.di.providers.ViewModelProvider;
import app.di.providers.RemoteSourceProvider;
import app.di.providers.RepositoryProvider;
import app.di.providers.SimpleServiceProvider;
import app.di.providers.CompositeServiceProvider;
import app.di.providers.ServiceProviderWithStore;
import app.di.providers.SessionProvider;
import app.di.providers.StoreServiceProvider;
import app.di.providers.TokenGenerationProvider;
import app.di.providers.ContextRepositoryProvider;
import app.di.providers.ContextDataProvider;
import app.di.providers.UseCaseProvider;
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
import app.main.ui.MainFragment2;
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
import app.ui.playerorder.OrderPlayersListFragment;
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
import app.work.MatchNotificationReminderWorkerFactory;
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
 * Root injector for the application object: inject accepts only an AppMain, and every other
 * Android class is reached through the dispatching injector that inject installs on it.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * The three module objects kept after construction; the other modules passed to the
     * constructor (FirebaseModule, ModuleHolder, AppModule) are only handed to the providers built
     * in the constructor and are not stored.
     */
    public final AppModule2 appModule2;

    public final EmptyModule emptyModule;

    public final ComponentHolder componentHolder;

    /**
     * Providers of per-class injector factories, one field per key in createInjectorMap. A field's
     * type parameter and the class it is registered for do not always share a name, so read
     * createInjectorMap to find which Android class a given field serves.
     */
    public Provider<MainInjectorFactory> mainInjectorFactory;

    public Provider<LoginInjectorFactory> loginInjectorFactory;

    public Provider<AnnotatedInjectorFactory> authenticationInjectorFactory;

    public Provider<CountryFollowActivityInjectorFactory> countryFollowInjectorFactory;

    public Provider<LeaguesActivityInjectorFactory> leaguesActivityInjectorFactory;

    public Provider<LeaguesNotFollowingInjectorFactory> leaguesNotFollowingInjectorFactory;

    public Provider<LeagueProfileSubcomponentFactory> leagueProfileInjectorFactory;

    public Provider<OrderLeaguesInjectorFactory> orderLeaguesInjectorFactory;

    /**
     * Shares its declared type with orderLeagueDetailsFragmentInjectorFactory, but holds a
     * different provider object and is registered for the activity class rather than the fragment.
     */
    public Provider<OrderLeagueDetailsInjectorFactory> orderLeagueDetailsActivityInjectorFactory;

    public Provider<MainFragmentFactory> mainFragmentInjectorFactory;

    public Provider<MatchProfileActivityInjectorFactory> matchProfileInjectorFactory;

    public Provider<MatchInfoFragmentInjectorFactory> matchInfoInjectorFactory;

    public Provider<MatchPredictions2FragmentSubcomponentFactory> matchPredictionsInjectorFactory;

    public Provider<TimelineFragmentFactory> timelineInjectorFactory;

    public Provider<StandingsInjectorFactory> statisticsInjectorFactory;

    public Provider<LeagueProfileInjectorFactory> lineupInjectorFactory;

    public Provider<PlayerProfileInjectorFactory> lineUpFormationInjectorFactory;

    public Provider<VideoFullScreenFactory> videoFullScreenInjectorFactory;

    public Provider<ImageViewBinderFactory> imageViewInjectorFactory;

    public Provider<NewDetailInjectorFactory> newDetailInjectorFactory;

    public Provider<NotificationBinderFactory> notificationInjectorFactory;

    public Provider<PlayerProfileInjectorFactory2> playerProfileInjectorFactory;

    public Provider<PlayerProfileOrderFactory> playerProfileOrderInjectorFactory;

    public Provider<PlayerDetailsFragmentInjectorFactory> playerDetailsInjectorFactory;

    public Provider<SettingInjectorFactory> settingInjectorFactory;

    public Provider<PlayerDetailSubcomponentFactory> nightModeInjectorFactory;

    public Provider<PlayerDetailsFragmentSubcomponentFactory> notificationSettingsInjectorFactory;

    public Provider<TeamProfileInjectorFactory> teamProfileInjectorFactory;

    public Provider<BestUserInjectorFactory> bestUserInjectorFactory;

    public Provider<UserPointsActivityInjectorFactory> userPointsInjectorFactory;

    public Provider<SearchActivityInjectorFactory> searchInjectorFactory;

    public Provider<SearchTeamDetailInjectorFactory> searchTeamDetailInjectorFactory;

    public Provider<SearchMostBinderFactory> searchMostInjectorFactory;

    public Provider<ListBinderFactory> searchFragmentInjectorFactory;

    public Provider<SearchPlayerDetailInjectorFactory> searchPlayerDetailInjectorFactory;

    public Provider<GoalCommentActivityInjectorFactory> goalCommentInjectorFactory;

    /**
     * Same declared type as matchVideosInjectorFactory, yet it is a separate provider object that
     * createInjectorMap registers for NestedNewsFragment, not MatchVideosFragment.
     */
    public Provider<MatchVideosInjectorFactory> nestedNewsInjectorFactory;

    public Provider<ViewBinderFactory> newsDisplayInjectorFactory;

    public Provider<OrderLeagueDetailsInjectorFactory> orderLeagueDetailsFragmentInjectorFactory;

    public Provider<OrderPlayersInjectorFactory> orderPlayersDetailsInjectorFactory;

    public Provider<StatisticsFragmentFactory> orderPlayersListInjectorFactory;

    public Provider<PlayerInjectorFactory> playersOrderInjectorFactory;

    public Provider<MatchesInjectorFactory> matchesInjectorFactory;

    public Provider<MatchVideosInjectorFactory> matchVideosInjectorFactory;

    public Provider<VideoPlayerBinderFactory> videoPlayerInjectorFactory;

    public Provider<PlayerBinderFactory> twitterPlayerInjectorFactory;

    public Provider<CommentInjectorFactory> dailymotionPlayerInjectorFactory;

    public Provider<PredictionDetailInjectorFactory> youTubeInjectorFactory;

    public Provider<FontSizeSettingInjectorFactory> fontSizeSettingInjectorFactory;

    public Provider<TimeFormatBinderFactory> timeFormatInjectorFactory;

    public Provider<CommentInjectorFactory2> commentInjectorFactory;

    public Provider<CommentReplyBottomSheetFactory> commentReplyBottomSheetInjectorFactory;

    public Provider<CommentReplyIndependentFragmentFactory> commentReplyIndependentInjectorFactory;

    public Provider<NewsActivityInjectorFactory> newsActivityInjectorFactory;

    public Provider<FavoriteInjectorFactory> favoriteInjectorFactory;

    public Provider<TimeZoneInjectorFactory> timeZoneInjectorFactory;

    public Provider<ItemBinderFactory> timeZoneDialogInjectorFactory;

    public Provider<ProfileBinderFactory> matchesRetryDialogInjectorFactory;

    public Provider<SearchInjectorFactory> tutorialInjectorFactory;

    public Provider<OrderDetailsInjectorFactory> choiceInjectorFactory;

    public Provider<ModelInjectorFactory> placeholderInjectorFactory;

    public Provider<MatchesTabInjectorFactory> matchesTabInjectorFactory;

    public Provider<WifiReceiverInjectorFactory> wifiReceiverInjectorFactory;

    public Provider<NotificationMuteInjectorFactory> notificationMuteInjectorFactory;

    public Provider<MessagingInjectorFactory> messagingInjectorFactory;

    /**
     * Returns the exact AppMain instance passed to the constructor on every get(); it is the root
     * from which the Context provider, and through it most services, are derived.
     */
    public Provider<AppMain> appMainProvider;

    /**
     * Wrapped in DoubleCheck, so the Context is computed once from the AppMain instance and then
     * reused; nearly every service provider below takes this as its first dependency.
     */
    public Provider<Context> contextProvider;

    /**
     * Built from the Context plus SupplierHolder.DEFAULT_SUPPLIER. It is the second most shared
     * dependency, so it has to be assigned before any provider that reads it.
     */
    public Provider<AppPreferences> appPreferences;

    public Provider<AppUtils> appUtils;

    public Provider<DarkModeHelper> darkModeHelper;

    /**
     * Depends only on the FirebaseModule and no other provider, so it could be built anywhere
     * before firebaseHelper, which is its only reader in this class.
     */
    public Provider<DatabaseReference> firebaseProvider;

    /**
     * The single database instance that all six DAO providers below are built from; because it is
     * scoped, every DAO reads from the same database object.
     */
    public Provider<AppDatabase> appDatabase;

    public Provider<LeagueNotFollowingDao> leagueNotFollowingDao;

    public Provider<LeagueDao> leagueDao;

    public Provider<TeamDaoContract> teamDaoContract;

    public Provider<NewsReactionDaoContract> newsReactionDaoContract;

    public Provider<CommentsReactionDao> commentsReactionDao;

    public Provider<MatchPredictionDaoContract> matchPredictionDaoContract;

    /**
     * Built from the Context and all six DAO providers, so its first get() can pull in the
     * database and each DAO.
     */
    public Provider<TeamRepository> teamRepository;

    /**
     * Unlike its neighbours this provider is not wrapped in DoubleCheck, so each get() goes
     * straight to FirebaseAuthProvider and this component caches nothing for it.
     */
    public Provider<FirebaseAuth> firebaseAuth;

    public Provider<LocaleManager> localeManager;

    public Provider<DeviceUuid> deviceUuid;

    public Provider<TokenGeneration> tokenGeneration;

    /**
     * Depends on localeManager, which means the locale service must exist before the HTTP client
     * is first built.
     */
    public Provider<OkHttpClient> okHttpClient;

    public Provider<GsonConverterFactory> converterFactory;

    /**
     * Combines appPreferences, the HTTP client and the Gson converter factory; apiRepository
     * reaches the network stack only through this provider.
     */
    public Provider<RetrofitFactory> retrofitFactory;

    public Provider<SoundPlayer> soundPlayer;

    public Provider<ConnectionMonitor> connectionMonitor;

    /**
     * The most widely shared network service: it is injected into AppMain and into two of the four
     * worker factories, and it is a dependency of firebaseHelper and userDataUploader.
     */
    public Provider<ApiRepository> apiRepository;

    public Provider<WorkScheduler> workScheduler;

    /**
     * Sits at the top of the longest dependency chain in the constructor, so its first get() may
     * create many of the other singletons along the way.
     */
    public Provider<FirebaseHelper> firebaseHelper;

    public Provider<TimezoneHelper> timezoneHelper;

    public Provider<NotificationHelper> notificationHelper;

    /**
     * These four worker-factory providers are stored without DoubleCheck; inject puts them, as
     * providers, into the map that AppMain's worker factory uses.
     */
    public Provider<CheckTimeZoneWorker.CheckTimeZoneWorkerFactory> checkTimeZoneWorkerFactory;

    public Provider<MatchCheckerReminderWorker.MatchCheckerReminderWorkerFactory> matchCheckerReminderWorkerFactory;

    public Provider<MatchNotificationReminderWorker.MatchNotificationWorkerFactory> matchNotificationWorkerFactory;

    public Provider<SubscribeTeamsToNewMonthTopicWorker.SubscribeTeamsWorkerFactory> subscribeTeamsWorkerFactory;

    public Provider<ImageCompressor> imageCompressor;

    public Provider<UserDataUploader> userDataUploader;

    public Provider<ChannelManager> channelManager;

    public Provider<UpdateChecker> updateChecker;

    public Provider<StoreLauncher> storeLauncher;

    public Provider<AdManager> adManager;

    public Provider<ReservedHolder2> reservedHolder;

    public Provider<ScreenshotHelper> screenshotHelper;

    public Provider<PushNotificationHandler> pushNotificationHandler;

    /**
     * Wires the whole graph in one pass. accessMarker is not stored. The order of the assignments
     * matters: each provider constructor receives the current value of the fields it is passed, so
     * a field read before it is assigned would pass null into that provider.
     */
    public AppComponent(AppModule2 appModule2, FirebaseModule firebaseModule, EmptyModule emptyModule, ModuleHolder localModule, AppModule appModule, ComponentHolder componentHolder, AppMain appMain, MainInjectorFactoryProvider accessMarker) {
        this.appModule2 = appModule2;
        this.emptyModule = emptyModule;
        this.componentHolder = componentHolder;
        // The injector-factory providers receive the component itself rather than separate
        // dependencies. They are all created here, before any service provider field below is
        // assigned.
        this.mainInjectorFactory = new MainInjectorFactoryProvider(this);
        this.loginInjectorFactory = new LoginInjectorFactoryProvider(this);
        this.authenticationInjectorFactory = new ChatProvider(this);
        this.countryFollowInjectorFactory = new ChildInjectorFactoryProvider(this);
        this.leaguesActivityInjectorFactory = new LeaguesActivityInjectorFactoryProvider(this);
        this.leaguesNotFollowingInjectorFactory = new LeaguesNotFollowingInjectorFactoryProvider(this);
        this.leagueProfileInjectorFactory = new LeagueDetailsInjectorFactoryProvider(this);
        this.orderLeaguesInjectorFactory = new OrderLeaguesFactoryProvider(this);
        this.orderLeagueDetailsActivityInjectorFactory = new OrderLeagueDetailsActivityInjectorFactoryProvider(this);
        this.mainFragmentInjectorFactory = new MainFragmentFactoryProvider(this);
        this.matchProfileInjectorFactory = new MatchProfileActivityInjectorFactoryProvider(this);
        this.matchInfoInjectorFactory = new MatchInfoFragmentInjectorFactoryProvider(this);
        this.matchPredictionsInjectorFactory = new MatchPredictionsSubcomponentFactoryProvider(this);
        this.timelineInjectorFactory = new TimelineFragmentFactoryProvider(this);
        this.statisticsInjectorFactory = new StandingsInjectorFactoryProvider(this);
        this.lineupInjectorFactory = new LeagueProfileInjectorFactoryProvider(this);
        this.lineUpFormationInjectorFactory = new PlayerProfileInjectorFactoryProvider(this);
        this.videoFullScreenInjectorFactory = new VideoFullScreenFactoryProvider(this);
        this.imageViewInjectorFactory = new ThemeProvider(this);
        this.newDetailInjectorFactory = new ServiceProvider(this);
        this.notificationInjectorFactory = new NotificationProvider(this);
        this.playerProfileInjectorFactory = new DetailProvider(this);
        this.playerProfileOrderInjectorFactory = new ModuleProvider2(this);
        this.playerDetailsInjectorFactory = new QcInjectorFactoryProvider(this);
        this.settingInjectorFactory = new SubscriptionProvider(this);
        this.nightModeInjectorFactory = new ScreenInjectorFactoryProvider(this);
        this.notificationSettingsInjectorFactory = new X1Factory(this);
        this.teamProfileInjectorFactory = new TeamProfileInjectorFactoryProvider(this);
        this.bestUserInjectorFactory = new BestUserInjectorFactoryProvider(this);
        this.userPointsInjectorFactory = new UserPointsActivityInjectorFactoryProvider(this);
        this.searchInjectorFactory = new SearchActivityInjectorFactoryProvider(this);
        this.searchTeamDetailInjectorFactory = new ServiceFactory(this);
        this.searchMostInjectorFactory = new SearchMostBinderFactoryProvider(this);
        this.searchFragmentInjectorFactory = new ListBinderFactoryProvider(this);
        this.searchPlayerDetailInjectorFactory = new SearchPlayerDetailInjectorFactoryProvider(this);
        this.goalCommentInjectorFactory = new BCacheFactory(this);
        this.nestedNewsInjectorFactory = new MatchVideosFactoryProvider(this);
        this.newsDisplayInjectorFactory = new ViewBinderFactoryProvider(this);
        this.orderLeagueDetailsFragmentInjectorFactory = new OrderLeagueDetailsFragmentInjectorFactoryProvider(this);
        this.orderPlayersDetailsInjectorFactory = new OrderPlayersInjectorFactoryProvider(this);
        this.orderPlayersListInjectorFactory = new StatisticsFragmentFactoryProvider(this);
        this.playersOrderInjectorFactory = new PlayerInjectorFactoryProvider(this);
        this.matchesInjectorFactory = new MatchesInjectorFactoryProvider(this);
        this.matchVideosInjectorFactory = new MatchVideosInjectorFactoryProvider(this);
        this.videoPlayerInjectorFactory = new C3Factory(this);
        this.twitterPlayerInjectorFactory = new H2Factory(this);
        this.dailymotionPlayerInjectorFactory = new H5Factory(this);
        this.youTubeInjectorFactory = new HModelFactory(this);
        this.fontSizeSettingInjectorFactory = new L6Factory(this);
        this.timeFormatInjectorFactory = new TimeFormatInjectorFactoryProvider(this);
        this.commentInjectorFactory = new CommentInjectorFactory2Provider(this);
        this.commentReplyBottomSheetInjectorFactory = new CommentReplyBottomSheetFactoryProvider(this);
        this.commentReplyIndependentInjectorFactory = new ActivitySubcomponentProvider(this);
        this.newsActivityInjectorFactory = new NewsActivityProvider(this);
        this.favoriteInjectorFactory = new FavoriteInjectorFactoryProvider(this);
        this.timeZoneInjectorFactory = new TimeZoneInjectorFactoryProvider(this);
        this.timeZoneDialogInjectorFactory = new ItemBinderFactoryProvider(this);
        this.matchesRetryDialogInjectorFactory = new ZCacheFactory(this);
        this.tutorialInjectorFactory = new SearchInjectorFactoryProvider(this);
        this.choiceInjectorFactory = new OrderDetailsInjectorFactoryProvider(this);
        this.placeholderInjectorFactory = new ModelInjectorFactoryProvider(this);
        this.matchesTabInjectorFactory = new ZModelFactory(this);
        this.wifiReceiverInjectorFactory = new WifiReciverInjectorFactoryProvider(this);
        this.notificationMuteInjectorFactory = new NotificationMuteInjectorFactoryProvider(this);
        this.messagingInjectorFactory = new MessagingInjectorFactoryProvider(this);
        // Rejects a null application before any service provider is built, with the message
        // InstanceFactory also uses, so a missing AppMain fails at construction instead of on the
        // first get().
        if (appMain == null) {
            throw new NullPointerException("instance cannot be null");
        }

        // InstanceFactory makes a provider that always returns this same object; it needs no
        // DoubleCheck because nothing is created on get().
        Provider<AppMain> appMainInstance = InstanceFactory.create(appMain);
        this.appMainProvider = appMainInstance;
        // Every scoped binding is wrapped in a double-check provider unless it already is one.
        Provider provider = new AppMainProvider(appModule2, appMainInstance);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        // provider is a raw Provider that is reused for every binding below. The raw type lets the
        // same variable be assigned to each typed field without a cast, so the compiler does not
        // check that each provider's output matches the field's type argument.
        this.contextProvider = provider;
        // Needs contextProvider, assigned just above. If these two steps were swapped,
        // ContextStoreFactory would be given null.
        provider = new ContextStoreFactory(this.contextProvider, SupplierHolder.DEFAULT_SUPPLIER);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.appPreferences = provider;
        // appUtils is built from the Context and the preferences, so both must already be
        // assigned; later services such as tokenGeneration and workScheduler depend on it in turn.
        provider = new StoreServiceProvider(this.contextProvider, this.appPreferences);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.appUtils = provider;
        provider = new ContextStoreProvider(this.contextProvider, this.appPreferences);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.darkModeHelper = provider;
        // The Firebase database reference comes from the module alone, without the Context.
        provider = new FirebaseDatabaseProvider(firebaseModule);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.firebaseProvider = provider;
        // Room-style database provider built from AppModule and the Context. The DoubleCheck
        // wrapper ensures that the six DAO providers below share one database instance.
        provider = new DatabaseProvider(appModule, this.contextProvider);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.appDatabase = provider;
        // LeagueDaoProvider fills leagueNotFollowingDao, and LeagueDaoProviderFactory on the next
        // step fills leagueDao; go by these assignments, not by the provider class names, when
        // tracing which DAO each field holds.
        provider = new LeagueDaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.leagueNotFollowingDao = provider;
        provider = new LeagueDaoProviderFactory(appModule, this.appDatabase);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.leagueDao = provider;
        provider = new DaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.teamDaoContract = provider;
        provider = new NewsDaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.newsReactionDaoContract = provider;
        provider = new DatabaseDaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.commentsReactionDao = provider;
        provider = new PlayerDaoProvider(appModule, this.appDatabase);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.matchPredictionDaoContract = provider;
        // IndexDaoProvider produces the TeamRepository from the Context and all six DAO providers,
        // so this step has to follow the last DAO assignment; moving it earlier would pass null
        // for the DAOs not yet built.
        provider = new IndexDaoProvider(appModule, this.contextProvider, this.leagueNotFollowingDao, this.leagueDao, this.teamDaoContract, this.newsReactionDaoContract, this.commentsReactionDao, this.matchPredictionDaoContract);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.teamRepository = provider;
        // Assigned as a plain provider with no DoubleCheck step, so it is the only service binding
        // in the constructor that is not cached here.
        this.firebaseAuth = new FirebaseAuthProvider(firebaseModule);
        // localeManager is built from the Context and the preferences; okHttpClient,
        // apiRepository, firebaseHelper, screenshotHelper and pushNotificationHandler all take it
        // later, so it must stay ahead of them.
        provider = new SessionProvider(appModule2, this.contextProvider, this.appPreferences);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.localeManager = provider;
        // Despite its class name, this provider fills deviceUuid and is given only the Context.
        provider = new PreferencesProvider(this.contextProvider);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.deviceUuid = provider;
        // Token generation needs appUtils (assigned at 493) and deviceUuid (assigned at 566), both
        // already in place at this point.
        provider = new TokenGenerationProvider(emptyModule, this.contextProvider, this.appUtils, this.deviceUuid);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.tokenGeneration = provider;
        // The HTTP client reads localeManager, assigned at 560.
        provider = new OkHttpClientProvider(emptyModule, this.localeManager);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.okHttpClient = provider;
        // The Gson converter factory depends on the module alone.
        provider = new GsonProvider(emptyModule);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.converterFactory = provider;
        // Combines three earlier providers (preferences, HTTP client and converter factory) into
        // the RetrofitFactory that apiRepository uses.
        provider = new RemoteSourceProvider(emptyModule, this.appPreferences, this.okHttpClient, this.converterFactory);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.retrofitFactory = provider;
        provider = new ContextServiceProvider(appModule2, this.contextProvider);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.soundPlayer = provider;
        // The connection monitor is built from the Context and the preferences and is later passed
        // both to apiRepository and to the two sync objects that inject creates.
        provider = new ContextStoreModuleProvider(emptyModule, this.contextProvider, this.appPreferences);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.connectionMonitor = provider;
        // Takes nine providers, the widest set so far. For example, before this line runs,
        // tokenGeneration, retrofitFactory, soundPlayer and connectionMonitor must all be
        // assigned, which is why those four steps come first.
        provider = new RepositoryProvider2(emptyModule, this.contextProvider, this.tokenGeneration, this.retrofitFactory, this.appPreferences, this.localeManager, this.appUtils, this.deviceUuid, this.soundPlayer, this.connectionMonitor);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.apiRepository = provider;
        // The work scheduler needs the Context, the preferences and appUtils. It is reused by
        // firebaseHelper, three of the worker factories and pushNotificationHandler.
        provider = new ContextClientProvider(appModule2, this.contextProvider, this.appPreferences, this.appUtils);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.workScheduler = provider;
        // Worked chain: firebaseHelper takes apiRepository, which takes retrofitFactory, which
        // takes okHttpClient, which takes localeManager, which takes appPreferences, which takes
        // contextProvider. That is why this step sits late, after every link in the chain.
        provider = new AuthRepositoryProvider(firebaseModule, this.contextProvider, this.firebaseProvider, this.teamRepository, this.appPreferences, this.firebaseAuth, this.localeManager, this.apiRepository, this.soundPlayer, this.appUtils, this.workScheduler);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.firebaseHelper = provider;
        provider = new ServiceProviderWithStore(appModule2, this.contextProvider, this.appPreferences, this.firebaseHelper);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.timezoneHelper = provider;
        // notificationHelper has to be assigned before the worker factories on the next lines, two
        // of which take it.
        provider = new RepositoryProvider(appModule2, this.contextProvider, this.appPreferences, this.appUtils);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.notificationHelper = provider;
        // The worker factories receive providers rather than instances, so building them here
        // creates no services. Each one reads from fields that are already assigned: for instance,
        // CheckTimeZoneWorkerFactory needs notificationHelper (632), firebaseHelper (620),
        // timezoneHelper (626) and workScheduler (614).
        this.checkTimeZoneWorkerFactory = new CheckTimeZoneWorkerFactory(this.contextProvider, this.appPreferences, this.appUtils, this.notificationHelper, this.firebaseHelper, this.timezoneHelper, this.workScheduler);
        this.matchCheckerReminderWorkerFactory = new MatchCheckerReminderWorkerFactory(this.contextProvider, this.appPreferences, this.appUtils, this.teamRepository, this.apiRepository, this.workScheduler);
        this.matchNotificationWorkerFactory = new MatchNotificationReminderWorkerFactory(this.contextProvider, this.appPreferences, this.appUtils, this.notificationHelper);
        this.subscribeTeamsWorkerFactory = new SubscribeTeamsWorkerFactory(this.contextProvider, this.appPreferences, this.appUtils, this.teamRepository, this.apiRepository, this.firebaseHelper, this.workScheduler);
        provider = new StorageProvider(appModule2, this.contextProvider);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.imageCompressor = provider;
        // userDataUploader depends on imageCompressor, built just above, and on apiRepository, so
        // it must come after both.
        provider = new ContextDataProvider(appModule2, this.contextProvider, this.appPreferences, this.imageCompressor, this.appUtils, this.apiRepository);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.userDataUploader = provider;
        provider = new LocalStoreProvider(appModule2, this.contextProvider, this.appPreferences);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.channelManager = provider;
        provider = new ContextRepositoryProvider(appModule2, this.contextProvider, this.appUtils, this.appPreferences);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.updateChecker = provider;
        provider = new UseCaseProvider(appModule2, this.appPreferences);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.storeLauncher = provider;
        // localModule is used only here, as the module behind the ad manager, which also reads the
        // preferences.
        provider = new LoaderProvider(localModule, this.appPreferences);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.adManager = provider;
        // reservedHolder comes from appModule2 alone; it must be assigned before screenshotHelper,
        // which takes it as a dependency.
        provider = new SimpleServiceProvider(appModule2);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.reservedHolder = provider;
        provider = new CompositeServiceProvider(appModule2, this.appUtils, this.reservedHolder, this.localeManager);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.screenshotHelper = provider;
        // The push-notification handler is the last binding built because it depends on six
        // earlier providers, among them notificationHelper, localeManager and workScheduler.
        provider = new ViewModelProvider(appModule2, this.contextProvider, this.appPreferences, this.notificationHelper, this.localeManager, this.appUtils, this.workScheduler);
        if (!(provider instanceof DoubleCheck)) {
            provider = DoubleCheck.provider(provider);
        }

        this.pushNotificationHandler = provider;
    }

    /**
     * Returns a new ToastConnectionLiveData on every call; nothing is cached on the component, so
     * callers that need one shared instance must keep it themselves.
     */
    public static ToastConnectionLiveData toastConnectionLiveData(AppComponent component) {
        EmptyModule module = component.emptyModule;
        Context context = component.contextProvider.get();
        return new ToastConnectionLiveData();
    }

    /**
     * Like toastConnectionLiveData, this builds a new SnackbarConnectionLiveData on each call.
     */
    public static SnackbarConnectionLiveData snackbarConnectionLiveData(AppComponent component) {
        EmptyModule module = component.emptyModule;
        Context context = component.contextProvider.get();
        return new SnackbarConnectionLiveData();
    }

    /**
     * Entry point for creating a component: returns a fresh AppComponentBuilder on each call,
     * typed as AppMainInjectorFactory.
     */
    public static AppMainInjectorFactory builder() {
        return new AppComponentBuilder();
    }

    public static BaseInjector baseInjector() {
        return new AppMainInjector(null);
    }

    /**
     * Fills the application object. The singletons it reads are created here if nothing has
     * requested them yet, so calling inject forces creation of the preferences, utilities,
     * dark-mode, timezone, locale, repository, API and Firebase services.
     */
    @Override
    public void inject(Object instance) {
        // The cast means any instance other than AppMain fails with ClassCastException before any
        // field is set.
        AppMain appMain = (AppMain) instance;
        // Sets the injector field that AppMain inherits from DaggerApplication. createInjectorMap
        // builds a new dispatching injector for this call.
        DaggerApplication_MembersInjector.injectAndroidInjector(appMain, this.createInjectorMap());
        appMain.sharedPreferencesHelper = this.appPreferences.get();
        appMain.methods = this.appUtils.get();
        appMain.uiMode = this.darkModeHelper.get();
        appMain.timeZoneHelper = this.timezoneHelper.get();
        // FavoriteTeamsSync is not scoped, so each inject call creates a new one, although its
        // seven dependencies are the shared singletons.
        appMain.getAllTeamsAndSaveItLocal = this.createFavoriteTeamsSync();
        // AppDependencies takes the same seven dependencies, in the same order, as
        // FavoriteTeamsSync, and is likewise created fresh on each inject call.
        appMain.getAllLeaguesAndSaveItLocal = new AppDependencies(this.contextProvider.get(), this.appPreferences.get(), this.appUtils.get(), this.apiRepository.get(), this.teamRepository.get(), this.connectionMonitor.get(), this.firebaseHelper.get());
        appMain.firebaseHelper = this.firebaseHelper.get();
        appMain.languageHelper = this.localeManager.get();
        appMain.databaseHelper = this.teamRepository.get();
        appMain.networkHelper = this.apiRepository.get();
        // Maps each worker class to the provider of its factory, not to a factory instance, so a
        // factory is obtained only when WorkerFactory calls get() for that worker class.
        Map.Entry[] entries = {Maps.immutableEntry(CheckTimeZoneWorker.class, this.checkTimeZoneWorkerFactory),
                Maps.immutableEntry(MatchCheckerReminderWorker.class, this.matchCheckerReminderWorkerFactory),
                Maps.immutableEntry(MatchNotificationReminderWorker.class, this.matchNotificationWorkerFactory),
                Maps.immutableEntry(SubscribeTeamsToNewMonthTopicWorker.class, this.subscribeTeamsWorkerFactory)};
        ImmutableMap<Object, Object> empty = ImmutableMap.of();
        // ImmutableMap.copyOf keeps the entry order and throws IllegalArgumentException if two
        // entries share a key; the four worker classes here are distinct.
        ImmutableMap workerFactories = ImmutableMap.copyOf((Iterable) Arrays.asList(entries));
        appMain.daggerAwareWorkerFactory = new WorkerFactory(workerFactories);
    }

    /**
     * Builds a new DispatchingAndroidInjector from the 65 class-to-provider pairs each time it is
     * called; nothing is cached, so repeated calls return different injector objects backed by the
     * same providers.
     */
    public final DispatchingAndroidInjector<Object> createInjectorMap() {
        // The expected size matches the 65 put calls below; the count is only a sizing hint, so
        // adding or removing an entry without changing it still works.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(65);
        builder.put(MainActivity.class, this.mainInjectorFactory);
        builder.put(LoginActivity.class, this.loginInjectorFactory);
        // MainFragment2 is bound to authenticationInjectorFactory; each key's provider is set by
        // its field, whatever the field name suggests.
        builder.put(MainFragment2.class, this.authenticationInjectorFactory);
        builder.put(CountryFollowActivity.class, this.countryFollowInjectorFactory);
        builder.put(LeaguesActivity.class, this.leaguesActivityInjectorFactory);
        builder.put(LeaguesNotFollowingActivity.class, this.leaguesNotFollowingInjectorFactory);
        builder.put(LeagueProfileActivity.class, this.leagueProfileInjectorFactory);
        builder.put(OrderLeaguesActivity.class, this.orderLeaguesInjectorFactory);
        builder.put(OrderLeagueDetailsActivity.class, this.orderLeagueDetailsActivityInjectorFactory);
        builder.put(MainFragment.class, this.mainFragmentInjectorFactory);
        builder.put(MatchProfileActivity.class, this.matchProfileInjectorFactory);
        builder.put(MatchInfoFragment.class, this.matchInfoInjectorFactory);
        builder.put(MatchPredictions2Fragment.class, this.matchPredictionsInjectorFactory);
        builder.put(TimelineFragment.class, this.timelineInjectorFactory);
        builder.put(StatisticsFragment.class, this.statisticsInjectorFactory);
        builder.put(LineupFragment.class, this.lineupInjectorFactory);
        builder.put(LineUpFormationFragment.class, this.lineUpFormationInjectorFactory);
        builder.put(VideoFullScreenActivity.class, this.videoFullScreenInjectorFactory);
        builder.put(ImageViewActivity.class, this.imageViewInjectorFactory);
        builder.put(NewDetailActivity.class, this.newDetailInjectorFactory);
        builder.put(NotificationActivity.class, this.notificationInjectorFactory);
        builder.put(PlayerProfileActivity.class, this.playerProfileInjectorFactory);
        builder.put(PlayerProfileOrderFragment.class, this.playerProfileOrderInjectorFactory);
        builder.put(PlayerDetailsFragment.class, this.playerDetailsInjectorFactory);
        builder.put(SettingActivity.class, this.settingInjectorFactory);
        builder.put(NightModeDialogFragment.class, this.nightModeInjectorFactory);
        builder.put(NotificationSettingsFragment.class, this.notificationSettingsInjectorFactory);
        builder.put(TeamProfileActivity.class, this.teamProfileInjectorFactory);
        builder.put(BestUserActivity.class, this.bestUserInjectorFactory);
        builder.put(UserPointsActivity.class, this.userPointsInjectorFactory);
        builder.put(SearchActivity.class, this.searchInjectorFactory);
        builder.put(SearchSelectedTeamDetailFragment.class, this.searchTeamDetailInjectorFactory);
        builder.put(SearchMostFragment.class, this.searchMostInjectorFactory);
        builder.put(SearchFragment.class, this.searchFragmentInjectorFactory);
        builder.put(SearchSelectedPlayerDetailFragment.class, this.searchPlayerDetailInjectorFactory);
        builder.put(GoalCommentActivity.class, this.goalCommentInjectorFactory);
        builder.put(NestedNewsFragment.class, this.nestedNewsInjectorFactory);
        builder.put(NewsDisplayFragment.class, this.newsDisplayInjectorFactory);
        builder.put(OrderLeagueDetailsFragment.class, this.orderLeagueDetailsFragmentInjectorFactory);
        builder.put(OrderPlayersDetailsFragment.class, this.orderPlayersDetailsInjectorFactory);
        builder.put(OrderPlayersListFragment.class, this.orderPlayersListInjectorFactory);
        // A second class called OrderPlayersListFragment, from another package, is written out in
        // full so that it does not clash with the imported one; being a different Class object, it
        // is a separate key, not a duplicate.
        builder.put(app.players.orderlist.viewmodel.OrderPlayersListFragment.class, this.playersOrderInjectorFactory);
        builder.put(MatchesFragment.class, this.matchesInjectorFactory);
        builder.put(MatchVideosFragment.class, this.matchVideosInjectorFactory);
        builder.put(VideoPlayerFragment.class, this.videoPlayerInjectorFactory);
        builder.put(TwitterPlayerFragment.class, this.twitterPlayerInjectorFactory);
        builder.put(DailymotionPlayerFragment.class, this.dailymotionPlayerInjectorFactory);
        builder.put(YouTubeFragment.class, this.youTubeInjectorFactory);
        builder.put(FontSizeSettingFragment.class, this.fontSizeSettingInjectorFactory);
        builder.put(TimeFormatFragment.class, this.timeFormatInjectorFactory);
        builder.put(CommentFragment.class, this.commentInjectorFactory);
        builder.put(CommentReplyBottomSheetFragment.class, this.commentReplyBottomSheetInjectorFactory);
        builder.put(CommentReplyIndependentFragment.class, this.commentReplyIndependentInjectorFactory);
        builder.put(NewsActivity.class, this.newsActivityInjectorFactory);
        builder.put(FavoriteActivity.class, this.favoriteInjectorFactory);
        builder.put(TimeZoneFragment.class, this.timeZoneInjectorFactory);
        builder.put(TimeZoneDialogFragment.class, this.timeZoneDialogInjectorFactory);
        builder.put(MatchesRetryDialogFragment.class, this.matchesRetryDialogInjectorFactory);
        builder.put(TutorialFragment.class, this.tutorialInjectorFactory);
        builder.put(ChoiceFragment.class, this.choiceInjectorFactory);
        builder.put(PlaceholderFragment.class, this.placeholderInjectorFactory);
        builder.put(MatchesTabFragment.class, this.matchesTabInjectorFactory);
        builder.put(WifiReciver.class, this.wifiReceiverInjectorFactory);
        builder.put(notificationMuteReceiver.class, this.notificationMuteInjectorFactory);
        builder.put(MyFirebaseMessagingService.class, this.messagingInjectorFactory);
        // build() throws IllegalArgumentException on duplicate keys, so registering the same class
        // twice would make every inject call, and every alias that builds the injector, fail.
        ImmutableMap injectors = builder.build();
        ImmutableMap empty = ImmutableMap.of();
        // The second map, keyed by class-name strings, is empty, so lookups go only through the
        // Class keys; dagger.android matches the runtime class name exactly, and an unregistered
        // class gets an IllegalArgumentException when it is injected.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, empty);
    }

    /**
     * Builds a new FavoriteTeamsSync from the current singletons; inject and navigator both go
     * through this method.
     */
    public final FavoriteTeamsSync createFavoriteTeamsSync() {
        return new FavoriteTeamsSync(this.contextProvider.get(), this.appPreferences.get(), this.appUtils.get(), this.apiRepository.get(), this.teamRepository.get(), this.connectionMonitor.get(), this.firebaseHelper.get());
    }

    // Names the injectors in this package use for the bindings above; each one answers with
    // the binding it stands for.
    public final DispatchingAndroidInjector<Object> getDataManager() {
        // Because it delegates to createInjectorMap, each alias returns a new injector on every
        // call.
        return createInjectorMap();
    }
    public final DispatchingAndroidInjector<Object> appHelper() {
        return createInjectorMap();
    }
    public final DispatchingAndroidInjector<Object> context() {
        return createInjectorMap();
    }
    public final DispatchingAndroidInjector<Object> getAppConfig() {
        return createInjectorMap();
    }
    public final DispatchingAndroidInjector<Object> androidInjector() {
        return createInjectorMap();
    }
    public final DispatchingAndroidInjector<Object> childInjector() {
        return createInjectorMap();
    }
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return createInjectorMap();
    }
    public final DispatchingAndroidInjector<Object> createAndroidInjector() {
        return createInjectorMap();
    }
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject2() {
        return createInjectorMap();
    }
    /**
     * These static aliases delegate to the two live-data factories above, so each call returns a
     * new object.
     */
    public static ToastConnectionLiveData retryConnectionHelper(AppComponent component) {
        return toastConnectionLiveData(component);
    }
    public static SnackbarConnectionLiveData retryConnectionHelperWithSnackBar(AppComponent component) {
        return snackbarConnectionLiveData(component);
    }
    public static ToastConnectionLiveData createRetryConnectionHelper(AppComponent component) {
        return toastConnectionLiveData(component);
    }
    public static SnackbarConnectionLiveData createRetryConnectionHelperWithSnackBar(AppComponent component) {
        return snackbarConnectionLiveData(component);
    }
    public static ToastConnectionLiveData provideRetryConnectionHelper(AppComponent component) {
        return toastConnectionLiveData(component);
    }
    public static SnackbarConnectionLiveData provideRetryConnectionHelperWithSnackBar(AppComponent component) {
        return snackbarConnectionLiveData(component);
    }
    /**
     * Lambda providers that forward to the scoped fields. They are field initializers, so they run
     * before the constructor body; they read the target field only when get() is called, which
     * lets them see the value the constructor assigned later.
     */
    public final Provider<AppUtils> methodsProvider = () -> this.appUtils.get();
    public final Provider<AppUtils> appUtilsProvider = () -> this.appUtils.get();
    public final Provider<AppUtils> settingsProvider = () -> this.appUtils.get();
    public final Provider<AppUtils> timeDisplayHelper = () -> this.appUtils.get();
    /**
     * All five LocaleManager aliases return the same scoped instance, because they read the same
     * DoubleCheck-wrapped field.
     */
    public final Provider<LocaleManager> dataHelperProvider = () -> this.localeManager.get();
    public final Provider<LocaleManager> dataHelper = () -> this.localeManager.get();
    public final Provider<LocaleManager> connectivityProvider = () -> this.localeManager.get();
    public final Provider<LocaleManager> eventDisplayHelper = () -> this.localeManager.get();
    public final Provider<LocaleManager> executorsProvider = () -> this.localeManager.get();
    /**
     * Four aliases for the preferences store; each get() returns the single instance held by
     * appPreferences.
     */
    public final Provider<AppPreferences> preferencesProvider = () -> this.appPreferences.get();
    public final Provider<AppPreferences> appPreferencesProvider = () -> this.appPreferences.get();
    public final Provider<AppPreferences> preferences = () -> this.appPreferences.get();
    public final Provider<AppPreferences> preferenceHandler = () -> this.appPreferences.get();
    /**
     * These aliases return the ConnectionMonitor held by connectionMonitor, whatever their names
     * suggest.
     */
    public final Provider<ConnectionMonitor> connectionMonitorProvider = () -> this.connectionMonitor.get();
    public final Provider<ConnectionMonitor> connectivityHolder = () -> this.connectionMonitor.get();
    public final Provider<ConnectionMonitor> languageHelperProvider = () -> this.connectionMonitor.get();
    /**
     * The four AdManager aliases, viewModelFactoryProvider included, all return the scoped
     * AdManager.
     */
    public final Provider<AdManager> adsHelperProvider = () -> this.adManager.get();
    public final Provider<AdManager> adsHelper = () -> this.adManager.get();
    public final Provider<AdManager> adMobHelper = () -> this.adManager.get();
    public final Provider<AdManager> viewModelFactoryProvider = () -> this.adManager.get();
    public final Provider<ApiRepository> apiRepositoryProvider = () -> this.apiRepository.get();
    public final Provider<TeamRepository> teamRepositoryProvider = () -> this.teamRepository.get();
    public final Provider<FirebaseHelper> firebaseHelperProvider = () -> this.firebaseHelper.get();
    public final Provider<UserDataUploader> userDataUploaderProvider = () -> this.userDataUploader.get();
    /**
     * The element type, not the name, decides what comes back: dataManager yields the
     * ChannelManager and networkHelper the WorkScheduler.
     */
    public final Provider<ChannelManager> dataManager = () -> this.channelManager.get();
    public final Provider<WorkScheduler> networkHelper = () -> this.workScheduler.get();
    /**
     * commonHelperProvider and urlProviderProvider, further down, both return the scoped
     * RetrofitFactory.
     */
    public final Provider<RetrofitFactory> commonHelperProvider = () -> this.retrofitFactory.get();
    public final Provider<ApiRepository> networkHelperProvider = () -> this.apiRepository.get();
    public final Provider<WorkScheduler> connectivityHelperProvider = () -> this.workScheduler.get();
    public final Provider<NotificationHelper> notificationHelperProvider = () -> this.notificationHelper.get();
    /**
     * Further aliases for the repository and Firebase singletons; matchesDataProvider,
     * teamDisplayHelper and tokenProvider all return the TeamRepository.
     */
    public final Provider<TeamRepository> matchesDataProvider = () -> this.teamRepository.get();
    public final Provider<FirebaseHelper> matchesStateProvider = () -> this.firebaseHelper.get();
    public final Provider<ApiRepository> apiDisplayHelper = () -> this.apiRepository.get();
    public final Provider<TeamRepository> teamDisplayHelper = () -> this.teamRepository.get();
    /**
     * Unlike the provider fields around it, this is a method, and it builds a new
     * FavoriteTeamsSync on every call.
     */
    public final FavoriteTeamsSync navigator() {
        return createFavoriteTeamsSync();
    }
    /**
     * Returns the scoped ScreenshotHelper, whose construction needs reservedHolder and
     * localeManager.
     */
    public final Provider<ScreenshotHelper> loadingHelperProvider = () -> this.screenshotHelper.get();
    public final Provider<TeamRepository> tokenProvider = () -> this.teamRepository.get();
    public final Provider<FirebaseHelper> mediaPlayerUtilProvider = () -> this.firebaseHelper.get();
    public final Provider<ChannelManager> notificationRepoProvider = () -> this.channelManager.get();
    public final Provider<WorkScheduler> contentModelProvider = () -> this.workScheduler.get();
    public final Provider<RetrofitFactory> urlProviderProvider = () -> this.retrofitFactory.get();
    /**
     * Type-erased aliases for the injector-factory fields. Each returns whatever that field's
     * provider yields, typed as Object, so callers must cast; they are not cached here beyond what
     * the underlying provider does.
     */
    public final Provider<Object> mainActivitySubcomponentBuilderProvider = () -> this.mainInjectorFactory.get();
    public final Provider<Object> loginActivitySubcomponentBuilderProvider = () -> this.loginInjectorFactory.get();
    public final Provider<Object> mainFragment2SubcomponentBuilderProvider = () -> this.authenticationInjectorFactory.get();
    public final Provider<Object> countryFollowActivitySubcomponentBuilderProvider = () -> this.countryFollowInjectorFactory.get();
    public final Provider<Object> leaguesActivitySubcomponentBuilderProvider = () -> this.leaguesActivityInjectorFactory.get();
    public final Provider<Object> leaguesNotFollowingActivitySubcomponentBuilderProvider = () -> this.leaguesNotFollowingInjectorFactory.get();
    public final Provider<Object> leagueProfileActivitySubcomponentBuilderProvider = () -> this.leagueProfileInjectorFactory.get();
    public final Provider<Object> orderLeaguesActivitySubcomponentBuilderProvider = () -> this.orderLeaguesInjectorFactory.get();
    public final Provider<Object> orderLeagueDetailsActivitySubcomponentBuilderProvider = () -> this.orderLeagueDetailsActivityInjectorFactory.get();
    public final Provider<Object> mainFragmentSubcomponentBuilderProvider = () -> this.mainFragmentInjectorFactory.get();
    public final Provider<Object> matchProfileActivitySubcomponentBuilderProvider = () -> this.matchProfileInjectorFactory.get();
    public final Provider<Object> matchInfoFragmentSubcomponentBuilderProvider = () -> this.matchInfoInjectorFactory.get();
    public final Provider<Object> matchPredictions2FragmentSubcomponentBuilderProvider = () -> this.matchPredictionsInjectorFactory.get();
    public final Provider<Object> timelineFragmentSubcomponentBuilderProvider = () -> this.timelineInjectorFactory.get();
    public final Provider<Object> statisticsFragmentSubcomponentBuilderProvider = () -> this.statisticsInjectorFactory.get();
    public final Provider<Object> lineupFragmentSubcomponentBuilderProvider = () -> this.lineupInjectorFactory.get();
    public final Provider<Object> lineUpFormationFragmentSubcomponentBuilderProvider = () -> this.lineUpFormationInjectorFactory.get();
    public final Provider<Object> videoFullScreenActivitySubcomponentBuilderProvider = () -> this.videoFullScreenInjectorFactory.get();
    public final Provider<Object> imageViewActivitySubcomponentBuilderProvider = () -> this.imageViewInjectorFactory.get();
    public final Provider<Object> newDetailActivitySubcomponentBuilderProvider = () -> this.newDetailInjectorFactory.get();
    public final Provider<Object> notificationActivitySubcomponentBuilderProvider = () -> this.notificationInjectorFactory.get();
    public final Provider<Object> playerProfileActivitySubcomponentBuilderProvider = () -> this.playerProfileInjectorFactory.get();
    public final Provider<Object> playerProfileOrderFragmentSubcomponentBuilderProvider = () -> this.playerProfileOrderInjectorFactory.get();
    public final Provider<Object> playerDetailsFragmentSubcomponentBuilderProvider = () -> this.playerDetailsInjectorFactory.get();
    public final Provider<Object> settingActivitySubcomponentBuilderProvider = () -> this.settingInjectorFactory.get();
    public final Provider<Object> nightModeDialogFragmentSubcomponentBuilderProvider = () -> this.nightModeInjectorFactory.get();
    public final Provider<Object> notificationSettingsFragmentSubcomponentBuilderProvider = () -> this.notificationSettingsInjectorFactory.get();
    public final Provider<Object> teamProfileActivitySubcomponentBuilderProvider = () -> this.teamProfileInjectorFactory.get();
    public final Provider<Object> bestUserActivitySubcomponentBuilderProvider = () -> this.bestUserInjectorFactory.get();
    public final Provider<Object> userPointsActivitySubcomponentBuilderProvider = () -> this.userPointsInjectorFactory.get();
    public final Provider<Object> searchActivitySubcomponentBuilderProvider = () -> this.searchInjectorFactory.get();
    public final Provider<Object> searchSelectedTeamDetailFragmentSubcomponentBuilderProvider = () -> this.searchTeamDetailInjectorFactory.get();
    public final Provider<Object> searchMostFragmentSubcomponentBuilderProvider = () -> this.searchMostInjectorFactory.get();
    public final Provider<Object> searchFragmentSubcomponentBuilderProvider = () -> this.searchFragmentInjectorFactory.get();
    public final Provider<Object> searchSelectedPlayerDetailFragmentSubcomponentBuilderProvider = () -> this.searchPlayerDetailInjectorFactory.get();
    public final Provider<Object> goalCommentActivitySubcomponentBuilderProvider = () -> this.goalCommentInjectorFactory.get();
    public final Provider<Object> newsDisplayFragmentSubcomponentBuilderProvider = () -> this.newsDisplayInjectorFactory.get();
    /**
     * From here the names end in SubcomponentFactoryProvider rather than
     * SubcomponentBuilderProvider, but they forward the same way, each to the field named in its
     * body.
     */
    public final Provider<Object> nestedNewsFragmentSubcomponentFactoryProvider = () -> this.nestedNewsInjectorFactory.get();
    public final Provider<Object> orderLeagueDetailsFragmentSubcomponentFactoryProvider = () -> this.orderLeagueDetailsFragmentInjectorFactory.get();
    public final Provider<Object> orderPlayersDetailsFragmentSubcomponentFactoryProvider = () -> this.orderPlayersDetailsInjectorFactory.get();
    public final Provider<Object> orderPlayersListFragmentSubcomponentFactoryProvider = () -> this.orderPlayersListInjectorFactory.get();
    /**
     * orderPlayersListFragmentSubcomponentFactory2Provider targets playersOrderInjectorFactory,
     * which createInjectorMap registers for the fully qualified OrderPlayersListFragment from the
     * other package.
     */
    public final Provider<Object> orderPlayersListFragmentSubcomponentFactory2Provider = () -> this.playersOrderInjectorFactory.get();
    public final Provider<Object> matchesFragmentSubcomponentFactoryProvider = () -> this.matchesInjectorFactory.get();
    public final Provider<Object> matchVideosFragmentSubcomponentFactoryProvider = () -> this.matchVideosInjectorFactory.get();
    public final Provider<Object> videoPlayerFragmentSubcomponentFactoryProvider = () -> this.videoPlayerInjectorFactory.get();
    public final Provider<Object> twitterPlayerFragmentSubcomponentFactoryProvider = () -> this.twitterPlayerInjectorFactory.get();
    public final Provider<Object> youTubeFragmentSubcomponentFactoryProvider = () -> this.youTubeInjectorFactory.get();
    public final Provider<Object> dailymotionPlayerFragmentSubcomponentFactoryProvider = () -> this.dailymotionPlayerInjectorFactory.get();
    public final Provider<Object> timeFormatFragmentSubcomponentFactoryProvider = () -> this.timeFormatInjectorFactory.get();
    public final Provider<Object> fontSizeSettingFragmentSubcomponentFactoryProvider = () -> this.fontSizeSettingInjectorFactory.get();
    public final Provider<Object> commentFragmentSubcomponentFactoryProvider = () -> this.commentInjectorFactory.get();
    public final Provider<Object> commentReplyBottomSheetFragmentSubcomponentFactoryProvider = () -> this.commentReplyBottomSheetInjectorFactory.get();
    public final Provider<Object> commentReplyIndependentFragmentSubcomponentFactoryProvider = () -> this.commentReplyIndependentInjectorFactory.get();
    public final Provider<Object> newsActivitySubcomponentFactoryProvider = () -> this.newsActivityInjectorFactory.get();
    public final Provider<Object> favoriteActivitySubcomponentFactoryProvider = () -> this.favoriteInjectorFactory.get();
    public final Provider<Object> timeZoneFragmentSubcomponentFactoryProvider = () -> this.timeZoneInjectorFactory.get();
    public final Provider<Object> timeZoneDialogFragmentSubcomponentFactoryProvider = () -> this.timeZoneDialogInjectorFactory.get();
    public final Provider<Object> matchesTabFragmentSubcomponentFactoryProvider = () -> this.matchesTabInjectorFactory.get();
    public final Provider<Object> tutorialFragmentSubcomponentFactoryProvider = () -> this.tutorialInjectorFactory.get();
    public final Provider<Object> choiceFragmentSubcomponentFactoryProvider = () -> this.choiceInjectorFactory.get();
    public final Provider<Object> placeholderFragmentSubcomponentFactoryProvider = () -> this.placeholderInjectorFactory.get();
    public final Provider<Object> matchesRetryDialogFragmentSubcomponentFactoryProvider = () -> this.matchesRetryDialogInjectorFactory.get();
    public final Provider<Object> wifiReciverSubcomponentFactoryProvider = () -> this.wifiReceiverInjectorFactory.get();
    public final Provider<Object> notificationMuteReceiverSubcomponentFactoryProvider = () -> this.notificationMuteInjectorFactory.get();
    public final Provider<Object> myFirebaseMessagingServiceSubcomponentFactoryProvider = () -> this.messagingInjectorFactory.get();
    /**
     * A second set of Provider<Object> names over the same injector-factory fields. For example,
     * mainActivityInjectorFactoryProvider and mainActivitySubcomponentBuilderProvider both return
     * mainInjectorFactory.get().
     */
    public final Provider<Object> mainActivityInjectorFactoryProvider = () -> this.mainInjectorFactory.get();
    public final Provider<Object> loginActivityInjectorFactoryProvider = () -> this.loginInjectorFactory.get();
    public final Provider<Object> mainFragment2InjectorFactoryProvider = () -> this.authenticationInjectorFactory.get();
    public final Provider<Object> countryFollowActivityInjectorFactoryProvider = () -> this.countryFollowInjectorFactory.get();
    public final Provider<Object> leaguesActivityInjectorFactoryProvider = () -> this.leaguesActivityInjectorFactory.get();
    public final Provider<Object> leaguesNotFollowingActivityInjectorFactoryProvider = () -> this.leaguesNotFollowingInjectorFactory.get();
    public final Provider<Object> leagueProfileActivityInjectorFactoryProvider = () -> this.leagueProfileInjectorFactory.get();
    public final Provider<Object> orderLeaguesActivityInjectorFactoryProvider = () -> this.orderLeaguesInjectorFactory.get();
    public final Provider<Object> orderLeagueDetailsActivityInjectorFactoryProvider = () -> this.orderLeagueDetailsActivityInjectorFactory.get();
    public final Provider<Object> mainFragmentInjectorFactoryProvider = () -> this.mainFragmentInjectorFactory.get();
    public final Provider<Object> matchProfileActivityInjectorFactoryProvider = () -> this.matchProfileInjectorFactory.get();
    public final Provider<Object> matchInfoFragmentInjectorFactoryProvider = () -> this.matchInfoInjectorFactory.get();
    public final Provider<Object> matchPredictions2FragmentInjectorFactoryProvider = () -> this.matchPredictionsInjectorFactory.get();
    public final Provider<Object> timelineFragmentInjectorFactoryProvider = () -> this.timelineInjectorFactory.get();
    public final Provider<Object> statisticsFragmentInjectorFactoryProvider = () -> this.statisticsInjectorFactory.get();
    public final Provider<Object> lineupFragmentInjectorFactoryProvider = () -> this.lineupInjectorFactory.get();
    public final Provider<Object> lineUpFormationFragmentInjectorFactoryProvider = () -> this.lineUpFormationInjectorFactory.get();
    public final Provider<Object> videoFullScreenActivityInjectorFactoryProvider = () -> this.videoFullScreenInjectorFactory.get();
    public final Provider<Object> imageViewActivityInjectorFactoryProvider = () -> this.imageViewInjectorFactory.get();
    public final Provider<Object> newDetailActivityInjectorFactoryProvider = () -> this.newDetailInjectorFactory.get();
    public final Provider<Object> notificationActivityInjectorFactoryProvider = () -> this.notificationInjectorFactory.get();
    public final Provider<Object> playerProfileActivityInjectorFactoryProvider = () -> this.playerProfileInjectorFactory.get();
    public final Provider<Object> playerProfileOrderFragmentInjectorFactoryProvider = () -> this.playerProfileOrderInjectorFactory.get();
    public final Provider<Object> playerDetailsFragmentInjectorFactoryProvider = () -> this.playerDetailsInjectorFactory.get();
    public final Provider<Object> settingActivityInjectorFactoryProvider = () -> this.settingInjectorFactory.get();
    /**
     * The order here differs from the field declarations (timeFormat comes before teamProfile and
     * nightMode comes later), but each alias still reads only the field named in its body.
     */
    public final Provider<Object> notificationSettingsFragmentInjectorFactoryProvider = () -> this.notificationSettingsInjectorFactory.get();
    public final Provider<Object> timeFormatFragmentInjectorFactoryProvider = () -> this.timeFormatInjectorFactory.get();
    public final Provider<Object> teamProfileActivityInjectorFactoryProvider = () -> this.teamProfileInjectorFactory.get();
    public final Provider<Object> bestUserActivityInjectorFactoryProvider = () -> this.bestUserInjectorFactory.get();
    public final Provider<Object> userPointsActivityInjectorFactoryProvider = () -> this.userPointsInjectorFactory.get();
    public final Provider<Object> searchActivityInjectorFactoryProvider = () -> this.searchInjectorFactory.get();
    public final Provider<Object> searchSelectedTeamDetailFragmentInjectorFactoryProvider = () -> this.searchTeamDetailInjectorFactory.get();
    public final Provider<Object> searchMostFragmentInjectorFactoryProvider = () -> this.searchMostInjectorFactory.get();
    public final Provider<Object> searchFragmentInjectorFactoryProvider = () -> this.searchFragmentInjectorFactory.get();
    public final Provider<Object> searchSelectedPlayerDetailFragmentInjectorFactoryProvider = () -> this.searchPlayerDetailInjectorFactory.get();
    public final Provider<Object> goalCommentActivityInjectorFactoryProvider = () -> this.goalCommentInjectorFactory.get();
    public final Provider<Object> nestedNewsFragmentInjectorFactoryProvider = () -> this.nestedNewsInjectorFactory.get();
    public final Provider<Object> newsDisplayFragmentInjectorFactoryProvider = () -> this.newsDisplayInjectorFactory.get();
    public final Provider<Object> orderLeagueDetailsFragmentInjectorFactoryProvider = () -> this.orderLeagueDetailsFragmentInjectorFactory.get();
    public final Provider<Object> orderPlayersDetailsFragmentInjectorFactoryProvider = () -> this.orderPlayersDetailsInjectorFactory.get();
    public final Provider<Object> orderPlayersListFragmentInjectorFactoryProvider = () -> this.orderPlayersListInjectorFactory.get();
    /**
     * Forwards to playersOrderInjectorFactory, the provider registered for the other-package
     * OrderPlayersListFragment, not to orderPlayersListInjectorFactory on the previous line.
     */
    public final Provider<Object> playersOrderFragmentInjectorFactoryProvider = () -> this.playersOrderInjectorFactory.get();
    public final Provider<Object> matchesFragmentInjectorFactoryProvider = () -> this.matchesInjectorFactory.get();
    public final Provider<Object> matchVideosFragmentInjectorFactoryProvider = () -> this.matchVideosInjectorFactory.get();
    public final Provider<Object> videoPlayerFragmentInjectorFactoryProvider = () -> this.videoPlayerInjectorFactory.get();
    public final Provider<Object> twitterPlayerFragmentInjectorFactoryProvider = () -> this.twitterPlayerInjectorFactory.get();
    public final Provider<Object> dailymotionPlayerFragmentInjectorFactoryProvider = () -> this.dailymotionPlayerInjectorFactory.get();
    public final Provider<Object> youTubeFragmentInjectorFactoryProvider = () -> this.youTubeInjectorFactory.get();
    public final Provider<Object> nightModeDialogFragmentInjectorFactoryProvider = () -> this.nightModeInjectorFactory.get();
    public final Provider<Object> fontSizeSettingFragmentInjectorFactoryProvider = () -> this.fontSizeSettingInjectorFactory.get();
    public final Provider<Object> commentFragmentInjectorFactoryProvider = () -> this.commentInjectorFactory.get();
    public final Provider<Object> commentReplyBottomSheetFragmentInjectorFactoryProvider = () -> this.commentReplyBottomSheetInjectorFactory.get();
    public final Provider<Object> commentReplyIndependentFragmentInjectorFactoryProvider = () -> this.commentReplyIndependentInjectorFactory.get();
    public final Provider<Object> newsActivityInjectorFactoryProvider = () -> this.newsActivityInjectorFactory.get();
    public final Provider<Object> favoriteActivityInjectorFactoryProvider = () -> this.favoriteInjectorFactory.get();
    public final Provider<Object> timeZoneFragmentInjectorFactoryProvider = () -> this.timeZoneInjectorFactory.get();
    public final Provider<Object> timeZoneDialogFragmentInjectorFactoryProvider = () -> this.timeZoneDialogInjectorFactory.get();
    public final Provider<Object> matchesTabFragmentInjectorFactoryProvider = () -> this.matchesTabInjectorFactory.get();
    public final Provider<Object> choiceFragmentInjectorFactoryProvider = () -> this.choiceInjectorFactory.get();
    public final Provider<Object> tutorialFragmentInjectorFactoryProvider = () -> this.tutorialInjectorFactory.get();
    /**
     * Forwards to placeholderInjectorFactory, which createInjectorMap registers for
     * PlaceholderFragment.
     */
    public final Provider<Object> mainPageFragmentInjectorFactoryProvider = () -> this.placeholderInjectorFactory.get();
    public final Provider<Object> matchesRetryDialogFragmentInjectorFactoryProvider = () -> this.matchesRetryDialogInjectorFactory.get();
    public final Provider<Object> wifiReciverInjectorFactoryProvider = () -> this.wifiReceiverInjectorFactory.get();
    public final Provider<Object> notificationMuteReceiverInjectorFactoryProvider = () -> this.notificationMuteInjectorFactory.get();
    /**
     * The last alias forwards to messagingInjectorFactory, the provider registered for
     * MyFirebaseMessagingService in createInjectorMap.
     */
    public final Provider<Object> myFirebaseMessagingServiceInjectorFactoryProvider = () -> this.messagingInjectorFactory.get();
}
