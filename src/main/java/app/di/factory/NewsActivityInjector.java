package app.di.factory;

import app.content.SingleInstanceFactory;
import app.feed.adapter.AllNewsFragment;
import app.feed.adapter.HomeViewModel;
import app.feed.adapter.Placeholder;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.lineup.LineupFragment;
import app.lineup.formation.LineUpFormationFragment;
import app.main.ui.MainFragment2;
import app.matches.list.MatchesRetryDialogFragment;
import app.matches.list.MatchesTabFragment;
import app.matches.statistics.StatisticsFragment;
import app.search.most.lists.SearchFragment;
import app.screens.main.listeners.ChoiceFragment;
import app.screens.main.listeners.TutorialFragment;
import football.live.scores.mobile.client.app.feature.home.placeholder.PlaceholderFragment;
import app.settings.fontsize.FontSizeSettingFragment;
import app.settings.time.TimeFormatFragment;
import app.setting.nightmode.NightModeDialogFragment;
import app.ui.settings.notifications.NotificationSettingsFragment;
import app.ui.settings.timezone.TimeZoneDialogFragment;
import app.ui.playerorder.OrderPlayersListFragment;
import app.viewmodel.NewsListViewModel;
import app.video.dailymotion.DailymotionPlayerFragment;
import app.video.dailymotion.YouTubeFragment;
import app.video.twitter.TwitterPlayerFragment;
import news.fragment.ui.NestedNewsFragment;
import news.fragment.ui.NewsDisplayFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.core.notification.MyFirebaseMessagingService;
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
 * Injects NewsActivity. Unlike the sibling injectors, it builds its own injector map, so
 * AllNewsFragment instances are injected through this object rather than through the component.
 */
public final class NewsActivityInjector implements a0.a.c {

    /**
     * Only getClass() is ever called on it, as a null check before the view model factory is
     * built.
     */
    public final Placeholder newsRepository;

    /**
     * Provider for AllNewsFragment injectors, holding a reference to this injector. It is the only
     * map entry not taken from the component.
     */
    public javax.inject.Provider<IInjectorFactory> androidInjectorMap;
    public final AppComponent component;

    public NewsActivityInjector(AppComponent component, Placeholder newsRepository, NewsActivity newsActivity, AccessMarker driverModule) {
        this.component=component;
        this.newsRepository=newsRepository;
        // This is passed out before the constructor returns; keep the assignment after component
        // and newsRepository so both fields are already set.
        this.androidInjectorMap =new AllNewsInjectorFactoryProvider(this);
    }

    @Override
    public void a(Object instance) {
        // Throws ClassCastException for anything other than a NewsActivity.
        NewsActivity target = (NewsActivity) instance;
        // Uses the map built below instead of component.dispatchingAndroidInjector(), which the
        // other injectors use.
        target.androidInjector=createActivityInjectorMap();
        // Two separate factories end up on the activity: viewModelFactory from the component, and
        // factory from createViewModelStore().
        target.viewModelFactory=component.viewModelFactoryProvider.get();
        target.dataHelper=component.dataHelperProvider.get();
        target.retryConnectionHelper=AppComponent.retryConnectionHelper(component);
        target.retryConnectionHelperWithSnackBar=AppComponent.retryConnectionHelperWithSnackBar(component);
        target.connectionMonitor=component.connectionMonitorProvider.get();
        // Each injection gets a new HomeViewModel and NewsListViewModel.
        target.factory=createViewModelStore();
        target.methods=component.methodsProvider.get();
        // A separate get() from the one made inside createViewModelStore().
        target.preferences=component.preferencesProvider.get();
        // Same provider as dataHelper, queried a second time.
        target.networkChecker=component.dataHelperProvider.get();
    }

    // Injector factories keyed by the class they inject
    public final a0.a.f<Object> createActivityInjectorMap() {
        // The 66 equals the number of b(...) calls below; keep it in step when an entry is added
        // or removed.
        r.i.c.a.c0_2 builder = r.i.c.a.e0_2.a(66);
        builder.b(MainActivity.class, component.mainActivityInjectorProvider);
        builder.b(LoginActivity.class, component.loginActivityInjectorProvider);
        builder.b(MainFragment2.class, component.mainFragment2InjectorProvider);
        builder.b(CountryFollowActivity.class, component.countryFollowActivityInjectorProvider);
        builder.b(LeaguesActivity.class, component.leaguesActivityInjectorProvider);
        builder.b(LeaguesNotFollowingActivity.class, component.leaguesNotFollowingActivityInjectorProvider);
        builder.b(LeagueProfileActivity.class, component.leagueProfileActivityInjectorProvider);
        builder.b(OrderLeaguesActivity.class, component.orderLeaguesActivityInjectorProvider);
        builder.b(OrderLeagueDetailsActivity.class, component.orderLeagueDetailsActivityInjectorProvider);
        builder.b(MainFragment.class, component.mainFragmentInjectorProvider);
        builder.b(MatchProfileActivity.class, component.matchProfileActivityInjectorProvider);
        builder.b(MatchInfoFragment.class, component.matchInfoFragmentInjectorProvider);
        builder.b(MatchPredictions2Fragment.class, component.matchPredictions2FragmentInjectorProvider);
        builder.b(TimelineFragment.class, component.timelineFragmentInjectorProvider);
        builder.b(StatisticsFragment.class, component.statisticsFragmentInjectorProvider);
        builder.b(LineupFragment.class, component.lineupFragmentInjectorProvider);
        builder.b(LineUpFormationFragment.class, component.lineUpFormationFragmentInjectorProvider);
        builder.b(VideoFullScreenActivity.class, component.videoFullScreenActivityInjectorProvider);
        builder.b(ImageViewActivity.class, component.imageViewActivityInjectorProvider);
        builder.b(NewDetailActivity.class, component.newDetailActivityInjectorProvider);
        builder.b(NotificationActivity.class, component.notificationActivityInjectorProvider);
        builder.b(PlayerProfileActivity.class, component.playerProfileActivityInjectorProvider);
        builder.b(PlayerProfileOrderFragment.class, component.playerProfileOrderFragmentInjectorProvider);
        builder.b(PlayerDetailsFragment.class, component.playerDetailsFragmentInjectorProvider);
        builder.b(SettingActivity.class, component.settingActivityInjectorProvider);
        builder.b(NightModeDialogFragment.class, component.nightModeDialogFragmentInjectorProvider);
        builder.b(NotificationSettingsFragment.class, component.notificationSettingsFragmentInjectorProvider);
        builder.b(TeamProfileActivity.class, component.teamProfileActivityInjectorProvider);
        builder.b(BestUserActivity.class, component.bestUserActivityInjectorProvider);
        builder.b(UserPointsActivity.class, component.userPointsActivityInjectorProvider);
        builder.b(SearchActivity.class, component.searchActivityInjectorProvider);
        builder.b(SearchSelectedTeamDetailFragment.class, component.searchSelectedTeamDetailFragmentInjectorProvider);
        builder.b(SearchMostFragment.class, component.searchMostFragmentInjectorProvider);
        builder.b(SearchFragment.class, component.searchFragmentInjectorProvider);
        builder.b(SearchSelectedPlayerDetailFragment.class, component.searchSelectedPlayerDetailFragmentInjectorProvider);
        builder.b(GoalCommentActivity.class, component.goalCommentActivityInjectorProvider);
        builder.b(NewsDisplayFragment.class, component.newsDisplayFragmentInjectorProvider);
        builder.b(NestedNewsFragment.class, component.nestedNewsFragmentInjectorProvider);
        builder.b(OrderLeagueDetailsFragment.class, component.orderLeagueDetailsFragmentInjectorProvider);
        builder.b(OrderPlayersDetailsFragment.class, component.orderPlayersDetailsFragmentInjectorProvider);
        builder.b(OrderPlayersListFragment.class, component.orderPlayersListFragmentInjectorProvider);
        // Fully qualified because it shares its simple name with the OrderPlayersListFragment
        // imported above; the two classes are separate keys with separate providers.
        builder.b(app.ui.playerorder.list.OrderPlayersListFragment.class, component.playersListFragmentInjectorProvider);
        builder.b(MatchesFragment.class, component.matchesFragmentInjectorProvider);
        builder.b(MatchVideosFragment.class, component.matchVideosFragmentInjectorProvider);
        builder.b(VideoPlayerFragment.class, component.videoPlayerFragmentInjectorProvider);
        builder.b(TwitterPlayerFragment.class, component.twitterPlayerFragmentInjectorProvider);
        builder.b(YouTubeFragment.class, component.youTubeFragmentInjectorProvider);
        builder.b(DailymotionPlayerFragment.class, component.dailymotionPlayerFragmentInjectorProvider);
        builder.b(TimeFormatFragment.class, component.timeFormatFragmentInjectorProvider);
        builder.b(FontSizeSettingFragment.class, component.fontSizeSettingFragmentInjectorProvider);
        builder.b(CommentFragment.class, component.commentFragmentInjectorProvider);
        builder.b(CommentReplyBottomSheetFragment.class, component.commentReplyBottomSheetFragmentInjectorProvider);
        builder.b(CommentReplyIndependentFragment.class, component.commentReplyIndependentFragmentInjectorProvider);
        // NewsActivity itself still resolves through the component provider, not through this
        // injector.
        builder.b(NewsActivity.class, component.newsActivityInjectorProvider);
        builder.b(FavoriteActivity.class, component.favoriteActivityInjectorProvider);
        builder.b(TimeZoneFragment.class, component.timeZoneFragmentInjectorProvider);
        builder.b(TimeZoneDialogFragment.class, component.timeZoneDialogFragmentInjectorProvider);
        builder.b(MatchesTabFragment.class, component.matchesTabFragmentInjectorProvider);
        builder.b(TutorialFragment.class, component.tutorialFragmentInjectorProvider);
        builder.b(ChoiceFragment.class, component.choiceFragmentInjectorProvider);
        builder.b(PlaceholderFragment.class, component.placeholderFragmentInjectorProvider);
        builder.b(MatchesRetryDialogFragment.class, component.matchesRetryDialogFragmentInjectorProvider);
        builder.b(WifiReciver.class, component.wifiReciverInjectorProvider);
        builder.b(notificationMuteReceiver.class, component.notificationMuteReceiverInjectorProvider);
        builder.b(MyFirebaseMessagingService.class, component.myFirebaseMessagingServiceInjectorProvider);
        // The only entry bound to this injector's own provider, so AllNewsFragment gets its
        // injector from this NewsActivityInjector instead of from the component.
        builder.b(AllNewsFragment.class, androidInjectorMap);

        // A new map is built on every call; nothing is cached between injections.
        r.i.c.a.e0_2 map = builder.a();
        r.i.c.a.e0_2 h1 = r.i.c.a.l1.h;
        return new a0.a.f<Object>(map, h1);
    }

    /**
     * Builds the factory for NewsActivity: a new HomeViewModel inside a NewsListViewModel inside a
     * SingleInstanceFactory. Both providers are queried before the null check, so they still run
     * when newsRepository is null.
     */
    public final x.s.z0.a createViewModelStore() {
        Placeholder newsV2Module = newsRepository;
        ApiRepository matchesRepository = component.apiRepositoryProvider.get();
        AppPreferences appPreferences = component.preferencesProvider.get();
        // Throws NullPointerException here if newsRepository is null.
        newsV2Module.getClass();

        HomeViewModel homeViewModel = new HomeViewModel(matchesRepository, appPreferences);
        NewsListViewModel newsListViewModel=new NewsListViewModel(homeViewModel);
        Placeholder newsV2Module2 = newsRepository;
        NewsListViewModel viewModel = newsListViewModel;
        // Second null check on the same final field; it cannot fail once the first one has passed.
        newsV2Module2.getClass();
        // Wraps exactly this viewModel instance, which is new on every call of this method.
        x.s.z0.a value = new SingleInstanceFactory<>(viewModel);
        return value;
    }
}
