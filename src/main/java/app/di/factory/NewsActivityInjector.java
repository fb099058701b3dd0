/*
 * Injects a NewsActivity and acts as the parent from which AllNewsFragment is injected. inject
 * sets the base helpers from the AppComponent, then installs two values built here. The first is a
 * dispatcher over a 66-entry map from class to injector-factory provider. The second is a view
 * model factory over a new NewsListViewModel. AllNewsFragment's entry in that map is a provider
 * holding this injector. Through it, the fragment's injector calls getLoader and getFactory, which
 * rebuild both values on each call.
 */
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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableMap;

public final class NewsActivityInjector implements AndroidInjector {

    /**
     * Checked for null each time createViewModelStore runs; it supplies no value to the view
     * model.
     */
    public final Placeholder newsRepository;

    /**
     * Despite its name this is a single provider, not a map. It is public and not final, so
     * replacing it changes the AllNewsFragment entry in every dispatcher built afterwards.
     */
    public javax.inject.Provider<AllNewsFragmentInjectorFactory> androidInjectorMap;
    public final AppComponent component;

    public NewsActivityInjector(AppComponent component, Placeholder newsRepository, NewsActivity newsActivity, AccessMarker driverModule) {
        this.component=component;
        this.newsRepository=newsRepository;
        // Passing this lets the AllNewsFragment factory reach getLoader and getFactory. The
        // provider only stores the reference here, so nothing is read before construction
        // finishes.
        this.androidInjectorMap =new AllNewsFragmentInjectorFactoryProvider(this);
    }

    @Override
    public void inject(Object instance) {
        NewsActivity target = (NewsActivity) instance;
        // This injector builds its own dispatcher rather than taking the component's. The map
        // built here is where AllNewsFragment is registered, so fragments attached to the activity
        // can be injected through it.
        DaggerFragment_MembersInjector.injectAndroidInjector(target, createActivityInjectorMap());
        // Every value below is fetched from its provider on each inject call. Injecting twice
        // fetches again and may or may not return the same objects, depending on the provider.
        target.adsHelper=component.viewModelFactoryProvider.get();
        target.dataHelper=component.dataHelperProvider.get();
        target.retryConnectionHelper=AppComponent.retryConnectionHelper(component);
        target.retryConnectionHelperWithSnackBar=AppComponent.retryConnectionHelperWithSnackBar(component);
        target.connectionMonitor=component.connectionMonitorProvider.get();
        // Builds a new HomeViewModel and NewsListViewModel for this activity; getFactory builds
        // another pair for AllNewsFragment.
        target.factory=createViewModelStore();
        target.methods=component.methodsProvider.get();
        target.preferences=component.preferencesProvider.get();
        // A second dataHelperProvider.get() call in this method, also assigned to dataHelper
        // above; the two fields share an object only if that provider returns one.
        target.networkChecker=component.dataHelperProvider.get();
    }

    // Injector factories keyed by the class they inject
    public final DispatchingAndroidInjector<Object> createActivityInjectorMap() {
        // The expected size equals the 66 put calls below. Adding an entry only makes the builder
        // grow; it does not fail.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(66);
        // The dispatcher matches an object by its exact runtime class name. A subclass of a listed
        // class, or any class not listed, is not found, and injecting it through this dispatcher
        // throws IllegalArgumentException.
        builder.put(MainActivity.class, component.mainInjectorFactory);
        builder.put(LoginActivity.class, component.loginInjectorFactory);
        builder.put(MainFragment2.class, component.authenticationInjectorFactory);
        builder.put(CountryFollowActivity.class, component.countryFollowInjectorFactory);
        builder.put(LeaguesActivity.class, component.leaguesActivityInjectorFactory);
        builder.put(LeaguesNotFollowingActivity.class, component.leaguesNotFollowingInjectorFactory);
        builder.put(LeagueProfileActivity.class, component.leagueProfileInjectorFactory);
        builder.put(OrderLeaguesActivity.class, component.orderLeaguesInjectorFactory);
        builder.put(OrderLeagueDetailsActivity.class, component.orderLeagueDetailsActivityInjectorFactory);
        builder.put(MainFragment.class, component.mainFragmentInjectorFactory);
        builder.put(MatchProfileActivity.class, component.matchProfileInjectorFactory);
        builder.put(MatchInfoFragment.class, component.matchInfoInjectorFactory);
        builder.put(MatchPredictions2Fragment.class, component.matchPredictionsInjectorFactory);
        builder.put(TimelineFragment.class, component.timelineInjectorFactory);
        builder.put(StatisticsFragment.class, component.statisticsInjectorFactory);
        builder.put(LineupFragment.class, component.lineupInjectorFactory);
        builder.put(LineUpFormationFragment.class, component.lineUpFormationInjectorFactory);
        builder.put(VideoFullScreenActivity.class, component.videoFullScreenInjectorFactory);
        builder.put(ImageViewActivity.class, component.imageViewInjectorFactory);
        builder.put(NewDetailActivity.class, component.newDetailInjectorFactory);
        builder.put(NotificationActivity.class, component.notificationInjectorFactory);
        builder.put(PlayerProfileActivity.class, component.playerProfileInjectorFactory);
        builder.put(PlayerProfileOrderFragment.class, component.playerProfileOrderInjectorFactory);
        builder.put(PlayerDetailsFragment.class, component.playerDetailsInjectorFactory);
        builder.put(SettingActivity.class, component.settingInjectorFactory);
        builder.put(NightModeDialogFragment.class, component.nightModeInjectorFactory);
        builder.put(NotificationSettingsFragment.class, component.notificationSettingsInjectorFactory);
        builder.put(TeamProfileActivity.class, component.teamProfileInjectorFactory);
        builder.put(BestUserActivity.class, component.bestUserInjectorFactory);
        builder.put(UserPointsActivity.class, component.userPointsInjectorFactory);
        builder.put(SearchActivity.class, component.searchInjectorFactory);
        builder.put(SearchSelectedTeamDetailFragment.class, component.searchTeamDetailInjectorFactory);
        builder.put(SearchMostFragment.class, component.searchMostInjectorFactory);
        builder.put(SearchFragment.class, component.searchFragmentInjectorFactory);
        builder.put(SearchSelectedPlayerDetailFragment.class, component.searchPlayerDetailInjectorFactory);
        builder.put(GoalCommentActivity.class, component.goalCommentInjectorFactory);
        builder.put(NewsDisplayFragment.class, component.newsDisplayInjectorFactory);
        builder.put(NestedNewsFragment.class, component.nestedNewsInjectorFactory);
        builder.put(OrderLeagueDetailsFragment.class, component.orderLeagueDetailsFragmentInjectorFactory);
        builder.put(OrderPlayersDetailsFragment.class, component.orderPlayersDetailsInjectorFactory);
        // Two different classes share the simple name OrderPlayersListFragment. The next line uses
        // the fully qualified name. They are distinct keys and map to different factories, so
        // build does not see a duplicate.
        builder.put(OrderPlayersListFragment.class, component.orderPlayersListInjectorFactory);
        builder.put(app.players.orderlist.viewmodel.OrderPlayersListFragment.class, component.playersOrderInjectorFactory);
        builder.put(MatchesFragment.class, component.matchesInjectorFactory);
        builder.put(MatchVideosFragment.class, component.matchVideosInjectorFactory);
        builder.put(VideoPlayerFragment.class, component.videoPlayerInjectorFactory);
        builder.put(TwitterPlayerFragment.class, component.twitterPlayerInjectorFactory);
        builder.put(YouTubeFragment.class, component.youTubeInjectorFactory);
        builder.put(DailymotionPlayerFragment.class, component.dailymotionPlayerInjectorFactory);
        builder.put(TimeFormatFragment.class, component.timeFormatInjectorFactory);
        builder.put(FontSizeSettingFragment.class, component.fontSizeSettingInjectorFactory);
        builder.put(CommentFragment.class, component.commentInjectorFactory);
        builder.put(CommentReplyBottomSheetFragment.class, component.commentReplyBottomSheetInjectorFactory);
        builder.put(CommentReplyIndependentFragment.class, component.commentReplyIndependentInjectorFactory);
        // NewsActivity itself is listed, so the dispatcher can create a new NewsActivityInjector
        // through the component's factory for a NewsActivity passed to it.
        builder.put(NewsActivity.class, component.newsActivityInjectorFactory);
        builder.put(FavoriteActivity.class, component.favoriteInjectorFactory);
        builder.put(TimeZoneFragment.class, component.timeZoneInjectorFactory);
        builder.put(TimeZoneDialogFragment.class, component.timeZoneDialogInjectorFactory);
        builder.put(MatchesTabFragment.class, component.matchesTabInjectorFactory);
        builder.put(TutorialFragment.class, component.tutorialInjectorFactory);
        builder.put(ChoiceFragment.class, component.choiceInjectorFactory);
        builder.put(PlaceholderFragment.class, component.placeholderInjectorFactory);
        builder.put(MatchesRetryDialogFragment.class, component.matchesRetryDialogInjectorFactory);
        // Broadcast receivers and the messaging service share this dispatcher, so the map is not
        // limited to activities and fragments.
        builder.put(WifiReciver.class, component.wifiReceiverInjectorFactory);
        builder.put(notificationMuteReceiver.class, component.notificationMuteInjectorFactory);
        builder.put(MyFirebaseMessagingService.class, component.messagingInjectorFactory);
        // The only entry that uses this injector's own provider instead of an AppComponent field.
        // It ties AllNewsFragment injection to this NewsActivityInjector instance.
        builder.put(AllNewsFragment.class, androidInjectorMap);

        // Guava's builder throws IllegalArgumentException on build if the same class was put
        // twice, so every key above must stay unique.
        ImmutableMap map = builder.build();
        // The dispatcher also accepts a map keyed by class-name strings; passing an empty one
        // leaves the 66 class-keyed entries as the only lookups.
        ImmutableMap h1 = ImmutableMap.of();
        // A new map and dispatcher are created on every call, so the activity and each getLoader
        // caller receive separate dispatchers with the same entries.
        return DispatchingAndroidInjector_Factory.newInstance(map, h1);
    }

    public final ViewModelProvider.Factory createViewModelStore() {
        Placeholder newsV2Module = newsRepository;
        ApiRepository matchesRepository = component.apiRepositoryProvider.get();
        AppPreferences appPreferences = component.preferencesProvider.get();
        // A null placeholder throws NullPointerException here, after both providers have already
        // been called.
        newsV2Module.getClass();

        // The repository is fetched before preferences but passed first, matching the
        // constructor's parameter order.
        HomeViewModel homeViewModel = new HomeViewModel(matchesRepository, appPreferences);
        NewsListViewModel newsListViewModel=new NewsListViewModel(homeViewModel);
        Placeholder newsV2Module2 = newsRepository;
        NewsListViewModel viewModel = newsListViewModel;
        // The same field is null-checked again; it cannot change between the two checks within
        // this call because it is final.
        newsV2Module2.getClass();
        // Wraps the single view model built in this call, so each call to this method yields a
        // factory over a different NewsListViewModel.
        ViewModelProvider.Factory value = new SingleInstanceFactory<>(viewModel);
        return value;
    }

    /**
     * The dispatcher AllNewsFragment's injector gives the fragment: the same one the activity gets.
     */
    public final DispatchingAndroidInjector<Object> getLoader() {
        // Rebuilds the whole 66-entry map on each call; the result has the same entries as the
        // activity's dispatcher but is a separate object.
        return createActivityInjectorMap();
    }

    /**
     * The view model factory AllNewsFragment's injector gives the fragment.
     */
    public final ViewModelProvider.Factory getFactory() {
        // Builds a new HomeViewModel and NewsListViewModel on each call, separate from the pair
        // installed on the activity.
        return createViewModelStore();
    }
}
