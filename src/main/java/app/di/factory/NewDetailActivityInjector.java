package app.di.factory;

import app.content.SingleInstanceFactory;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.news.detail.EmptyPlaceholder;
import app.news.detail.NewsViewModel;
import app.viewmodel.NewsCommentViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity;

/**
 * Fills the fields of one NewDetailActivity. Most values come from the shared providers on
 * component2. It also keeps its own injectorProvider, so NewsDetailFragment is resolved through
 * this injector instead of through the component.
 */
public final class NewDetailActivityInjector implements a0.a.c {
    public final AppComponent component2;

    public final EmptyPlaceholder module2;

    public javax.inject.Provider<ScreenPresenterFactory> injectorProvider;

    public NewDetailActivityInjector(AppComponent component, EmptyPlaceholder module, NewDetailActivity activity, ServiceProvider10 serviceProvider) {
        this.component2 = component;
        this.module2 = module;

        // Created last and handed this, so component2 and module2 are already assigned when the
        // provider is built.
        injectorProvider = new ScreenPresenterFactoryProvider(this);
    }

    /**
     * Builds a new NewsViewModel and a new NewsCommentViewModel on every call, reading each of the
     * four providers once. The returned factory wraps that one NewsCommentViewModel.
     */
    public final x.s.z0.a createViewModelFactory() {
        FirebaseHelper firebaseHelper = component2.firebaseHelperProvider.get();
        TeamRepository teamRepository = component2.teamRepositoryProvider.get();
        ApiRepository apiRepository = component2.apiRepositoryProvider.get();
        AppPreferences appPreferences = component2.appPreferencesProvider.get();
        NewsViewModel newsViewModel = new NewsViewModel(firebaseHelper, teamRepository, apiRepository, appPreferences);
        // The factory receives the wrapper, not the inner NewsViewModel.
        NewsCommentViewModel viewModel = new NewsCommentViewModel(newsViewModel);
        return new SingleInstanceFactory<>(viewModel);
    }

    // Maps every injectable class to the provider of its injector factory.
    public final a0.a.f<Object> createInjectorFactory() {
        // 66 is the number of b(...) calls below; keep the two equal when adding or removing a
        // mapping.
        r.i.c.a.c0_2 factoryMap = r.i.c.a.e0_2.a(66);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity.class, component2.mainActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity.class, component2.loginActivityInjectorProvider);
        factoryMap.b(app.main.ui.MainFragment2.class, component2.mainFragment2InjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.country.CountryFollowActivity.class, component2.countryFollowActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues.LeaguesActivity.class, component2.leaguesActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity.class, component2.leaguesNotFollowingActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity.class, component2.leagueProfileActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity.class, component2.orderLeaguesActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity.class, component2.orderLeagueDetailsActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment.class, component2.mainFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity.class, component2.matchProfileActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment.class, component2.matchInfoFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment.class, component2.matchPredictions2FragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment.class, component2.timelineFragmentInjectorProvider);
        factoryMap.b(app.matches.statistics.StatisticsFragment.class, component2.statisticsFragmentInjectorProvider);
        factoryMap.b(app.lineup.LineupFragment.class, component2.lineupFragmentInjectorProvider);
        factoryMap.b(app.lineup.formation.LineUpFormationFragment.class, component2.lineUpFormationFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen.VideoFullScreenActivity.class, component2.videoFullScreenActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen.ImageViewActivity.class, component2.imageViewActivityInjectorProvider);
        // NewDetailActivity itself still maps to the component-wide provider; only
        // NewsDetailFragment uses the local one.
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity.class, component2.newDetailActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity.class, component2.notificationActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity.class, component2.playerProfileActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment.class, component2.playerProfileOrderFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment.class, component2.playerDetailsFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity.class, component2.settingActivityInjectorProvider);
        factoryMap.b(app.setting.nightmode.NightModeDialogFragment.class, component2.nightModeDialogFragmentInjectorProvider);
        factoryMap.b(app.ui.settings.notifications.NotificationSettingsFragment.class, component2.notificationSettingsFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity.class, component2.teamProfileActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.users.bestUsers.BestUserActivity.class, component2.bestUserActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints.UserPointsActivity.class, component2.userPointsActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity.class, component2.searchActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment.class, component2.searchSelectedTeamDetailFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment.class, component2.searchMostFragmentInjectorProvider);
        factoryMap.b(app.search.most.lists.SearchFragment.class, component2.searchFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment.class, component2.searchSelectedPlayerDetailFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity.class, component2.goalCommentActivityInjectorProvider);
        factoryMap.b(news.fragment.ui.NewsDisplayFragment.class, component2.newsDisplayFragmentInjectorProvider);
        factoryMap.b(news.fragment.ui.NestedNewsFragment.class, component2.nestedNewsFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment.class, component2.orderLeagueDetailsFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment.class, component2.orderPlayersDetailsFragmentInjectorProvider);
        factoryMap.b(app.ui.playerorder.OrderPlayersListFragment.class, component2.orderPlayersListFragmentInjectorProvider);
        factoryMap.b(app.players.orderlist.viewmodel.OrderPlayersPageFragment.class, component2.orderPlayersPageFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment.class, component2.matchesFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment.class, component2.matchVideosFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment.class, component2.videoPlayerFragmentInjectorProvider);
        factoryMap.b(app.video.twitter.TwitterPlayerFragment.class, component2.twitterPlayerFragmentInjectorProvider);
        factoryMap.b(app.video.dailymotion.YouTubeFragment.class, component2.youTubeFragmentInjectorProvider);
        factoryMap.b(app.video.dailymotion.DailymotionPlayerFragment.class, component2.dailymotionPlayerFragmentInjectorProvider);
        factoryMap.b(app.settings.time.TimeFormatFragment.class, component2.timeFormatFragmentInjectorProvider);
        factoryMap.b(app.settings.fontsize.FontSizeSettingFragment.class, component2.fontSizeSettingFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment.class, component2.commentFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyBottomSheetFragment.class, component2.commentReplyBottomSheetFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyIndependentFragment.class, component2.commentReplyIndependentFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.NewsActivity.class, component2.newsActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteActivity.class, component2.favoriteActivityInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.timezone.TimeZoneFragment.class, component2.timeZoneFragmentInjectorProvider);
        factoryMap.b(app.ui.settings.timezone.TimeZoneDialogFragment.class, component2.timeZoneDialogFragmentInjectorProvider);
        factoryMap.b(app.matches.list.MatchesTabFragment.class, component2.matchesTabFragmentInjectorProvider);
        factoryMap.b(app.screens.main.listeners.TutorialFragment.class, component2.tutorialFragmentInjectorProvider);
        factoryMap.b(app.screens.main.listeners.ChoiceFragment.class, component2.choiceFragmentInjectorProvider);
        factoryMap.b(football.live.scores.mobile.client.app.feature.home.placeholder.PlaceholderFragment.class, component2.placeholderFragmentInjectorProvider);
        factoryMap.b(app.matches.list.MatchesRetryDialogFragment.class, component2.matchesRetryDialogFragmentInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.WifiReciver.class, component2.wifiReciverInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.notificationMuteReceiver.class, component2.notificationMuteReceiverInjectorProvider);
        factoryMap.b(melvitro.shoot.yalla.com.melvitro.newapp.core.notification.MyFirebaseMessagingService.class, component2.myFirebaseMessagingServiceInjectorProvider);
        // This is the only entry not read from component2. NewsDetailFragment goes through this
        // injector's own provider, so that fragment is built from this injector rather than from
        // the app component.
        factoryMap.b(app.news.detail.NewsDetailFragment.class, injectorProvider);
        return new a0.a.f<>(factoryMap.a(), r.i.c.a.l1.h);
    }

    /**
     * Injects a NewDetailActivity. Any other type throws ClassCastException. A null passes the
     * cast and then fails with NullPointerException at the first field assignment.
     */
    @Override
    public void a(Object instance) {
        NewDetailActivity injectedInstance = (NewDetailActivity)instance;
        // A new class-to-provider map is built on every injection, because createInjectorFactory()
        // is called here each time.
        injectedInstance.androidInjector = createInjectorFactory();
        injectedInstance.screenService = component2.screenServiceProvider.get();
        injectedInstance.baseImageLoader = component2.imageLoaderProvider.get();
        injectedInstance.baseHelper = AppComponent.createBaseHelper(component2);
        injectedInstance.baseController = AppComponent.createBaseController(component2);
        injectedInstance.screenHelper = component2.screenHelperProvider.get();

        // A fresh view model factory, and with it a fresh NewsViewModel, is built for each
        // injected activity.
        injectedInstance.viewModelFactory = createViewModelFactory();
        injectedInstance.baseAppUtils = component2.appUtilsProvider.get();
        // With the read in createViewModelFactory(), appPreferencesProvider.get() is called twice
        // per injection.
        injectedInstance.basePreferences = component2.appPreferencesProvider.get();
        // newsImageLoader comes from the same provider as baseImageLoader; whether both get one
        // object depends on that provider.
        injectedInstance.newsImageLoader = component2.imageLoaderProvider.get();

        app.content.AppUtils utils2 = component2.appUtilsProvider.get();
    }
}
