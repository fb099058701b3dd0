/*
 * Builds FavoriteActivity's dependencies. inject fills the activity's fields from the shared
 * AppComponent, from objects made here, and from a class-keyed dispatcher that the activity keeps
 * for injecting later objects. That dispatcher merges the injector factory providers exposed by
 * the app component with three held here for FavoriteAllFragment, FavoriteListFragment and
 * FavoriteSearchFragment, each of which receives this component when created. Nothing is cached:
 * every call to androidInjector or viewModelProviderFactory builds a new dispatcher or a new view
 * model and factory, and the four accessors at the end only delegate to those two methods.
 */
package app.di.factory;

import androidx.lifecycle.ViewModelProvider;
import app.content.SingleInstanceFactory;
import app.favorite.teams.ui.FavoriteListFragment;
import app.favorite.teams.ui.FavoritePlaceholder;
import app.favorite.teams.ui.FavoriteSearchFragment;
import app.favorite.teams.ui.TeamProfileViewModel;
import app.lineup.LineupFragment;
import app.lineup.formation.LineUpFormationFragment;
import football.live.scores.mobile.client.app.feature.home.placeholder.PlaceholderFragment;
import app.main.ui.MainFragment2;
import app.matches.list.MatchesRetryDialogFragment;
import app.matches.list.MatchesTabFragment;
import app.matches.statistics.StatisticsFragment;
import app.ui.playerorder.OrderPlayersListFragment;
import app.adapter.ViewPagerHelper;
import app.content.TimeUpdateScheduler;
import app.screens.main.listeners.ChoiceFragment;
import app.screens.main.listeners.TutorialFragment;
import app.search.most.lists.SearchFragment;
import app.settings.fontsize.FontSizeSettingFragment;
import app.settings.time.TimeFormatFragment;
import app.setting.nightmode.NightModeDialogFragment;
import app.ui.settings.notifications.NotificationSettingsFragment;
import app.ui.settings.timezone.TimeZoneDialogFragment;
import app.viewmodel.FavoriteTeamsViewModel;
import app.video.dailymotion.DailymotionPlayerFragment;
import app.video.dailymotion.YouTubeFragment;
import app.video.twitter.TwitterPlayerFragment;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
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
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.bestUsers.BestUserActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints.UserPointsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen.VideoFullScreenActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.WifiReciver;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.notificationMuteReceiver;
import app.di.providers.ModuleHolder;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injector for FavoriteActivity only. App-wide helpers come from component, while this class
 * produces the favorite-fragment factory providers, the dispatcher and the view model factory.
 */
public final class ActivityComponent implements AndroidInjector<FavoriteActivity> {
    /**
     * The app-level graph: inject reads its providers and static helpers, and 65 of the 68
     * dispatcher entries in androidInjector come from its fields.
     */
    public final AppComponent component;
    public final FavoritePlaceholder module;
    /**
     * Supplies the injector factory registered for FavoriteAllFragment. Like the two fields below,
     * it is public and not final, so whatever it holds when androidInjector runs is what the
     * dispatcher uses for that class.
     */
    public Provider<FavoriteInjectorFactory2> favoriteAllFragmentInjectorFactoryProvider;
    /**
     * Supplies the injector factory registered for FavoriteListFragment.
     */
    public Provider<ItemFactory> favoriteListFragmentInjectorFactoryProvider;
    /**
     * Supplies the injector factory registered for FavoriteSearchFragment.
     */
    public Provider<ReplyFragmentFactory> favoriteSearchFragmentInjectorFactoryProvider;

    /**
     * component and module are assigned before the providers are created, so both are already set
     * when each provider is handed this. The three provider fields are read as map values by
     * androidInjector, so they must be set before it is called.
     */
    public ActivityComponent(AppComponent component, FavoritePlaceholder module, FavoriteActivity activity, ModuleHolder moduleHolder) {
        this.component = component;
        this.module = module;
        // Each provider is given this component, so the factories they supply can reach the public
        // methods of this class, such as the dispatcher and view model accessors.
        favoriteAllFragmentInjectorFactoryProvider = new V2Factory(this);
        favoriteListFragmentInjectorFactoryProvider = new ActivityFactoryX2(this);
        favoriteSearchFragmentInjectorFactoryProvider = new ScopedProvider(this);
    }

    /**
     * Sets every injectable field of the activity. Shared helpers come from the app component's
     * providers or from its static retry helper builders, while the dispatcher, view model
     * factory, ViewPagerHelper and TimeUpdateScheduler are created new on each call.
     */
    @Override
    public void inject(FavoriteActivity activity) {
        // The activity gets this class's dispatcher rather than component.androidInjector(), which
        // the other injectors in this package use, so its map also contains the three favorite
        // fragment factories.
        DaggerFragment_MembersInjector.injectAndroidInjector(activity, androidInjector());
        activity.adsHelper = component.viewModelFactoryProvider.get();
        activity.dataHelper = component.executorsProvider.get();
        // The two retry helpers are built by static AppComponent methods given the component, not
        // taken from a provider field.
        activity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        activity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        activity.connectionMonitor = component.languageHelperProvider.get();
        // viewModelProviderFactory makes a new FavoriteTeamsViewModel per call, so the factory set
        // here wraps a view model that no other caller of that method receives.
        activity.factory = viewModelProviderFactory();
        activity.methods = component.settingsProvider.get();
        activity.preferences = component.preferencesProvider.get();
        // tabController and tabBar are constructed directly, so each injection gives the activity
        // objects of its own.
        activity.tabController = new ViewPagerHelper();
        activity.tabBar = new TimeUpdateScheduler();
        // pager uses the same settingsProvider as methods, and displayHelper below uses the same
        // executorsProvider as dataHelper. Whether each pair ends up as one object depends on how
        // those providers are scoped.
        activity.pager = component.settingsProvider.get();
        activity.displayHelper = component.executorsProvider.get();
    }

    // Class-keyed injector factories of the whole app plus this activity's fragments; no string keys.
    public final DispatchingAndroidInjector<Object> androidInjector() {
        // The expected size of 68 equals the number of put calls below; it is only a sizing hint,
        // so a mismatch costs resizing, not correctness. Guava's build rejects a key put twice
        // with IllegalArgumentException, so registering a class a second time would make every
        // call to this method throw.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(68);
        // Keys are Class objects. The dagger.android dispatcher resolves an object by its exact
        // runtime class, so a subclass of a listed type finds no factory unless it is listed
        // itself.
        builder.put(MainActivity.class, component.mainActivityInjectorFactoryProvider);
        builder.put(LoginActivity.class, component.loginActivityInjectorFactoryProvider);
        builder.put(MainFragment2.class, component.mainFragment2InjectorFactoryProvider);
        builder.put(CountryFollowActivity.class, component.countryFollowActivityInjectorFactoryProvider);
        builder.put(LeaguesActivity.class, component.leaguesActivityInjectorFactoryProvider);
        builder.put(LeaguesNotFollowingActivity.class, component.leaguesNotFollowingActivityInjectorFactoryProvider);
        builder.put(LeagueProfileActivity.class, component.leagueProfileActivityInjectorFactoryProvider);
        builder.put(OrderLeaguesActivity.class, component.orderLeaguesActivityInjectorFactoryProvider);
        builder.put(OrderLeagueDetailsActivity.class, component.orderLeagueDetailsActivityInjectorFactoryProvider);
        builder.put(MainFragment.class, component.mainFragmentInjectorFactoryProvider);
        builder.put(MatchProfileActivity.class, component.matchProfileActivityInjectorFactoryProvider);
        builder.put(MatchInfoFragment.class, component.matchInfoFragmentInjectorFactoryProvider);
        builder.put(MatchPredictions2Fragment.class, component.matchPredictions2FragmentInjectorFactoryProvider);
        builder.put(TimelineFragment.class, component.timelineFragmentInjectorFactoryProvider);
        builder.put(StatisticsFragment.class, component.statisticsFragmentInjectorFactoryProvider);
        builder.put(LineupFragment.class, component.lineupFragmentInjectorFactoryProvider);
        builder.put(LineUpFormationFragment.class, component.lineUpFormationFragmentInjectorFactoryProvider);
        builder.put(VideoFullScreenActivity.class, component.videoFullScreenActivityInjectorFactoryProvider);
        builder.put(ImageViewActivity.class, component.imageViewActivityInjectorFactoryProvider);
        builder.put(NewDetailActivity.class, component.newDetailActivityInjectorFactoryProvider);
        builder.put(NotificationActivity.class, component.notificationActivityInjectorFactoryProvider);
        builder.put(PlayerProfileActivity.class, component.playerProfileActivityInjectorFactoryProvider);
        builder.put(PlayerProfileOrderFragment.class, component.playerProfileOrderFragmentInjectorFactoryProvider);
        builder.put(PlayerDetailsFragment.class, component.playerDetailsFragmentInjectorFactoryProvider);
        builder.put(SettingActivity.class, component.settingActivityInjectorFactoryProvider);
        builder.put(NotificationSettingsFragment.class, component.notificationSettingsFragmentInjectorFactoryProvider);
        builder.put(TimeFormatFragment.class, component.timeFormatFragmentInjectorFactoryProvider);
        builder.put(TeamProfileActivity.class, component.teamProfileActivityInjectorFactoryProvider);
        builder.put(BestUserActivity.class, component.bestUserActivityInjectorFactoryProvider);
        builder.put(UserPointsActivity.class, component.userPointsActivityInjectorFactoryProvider);
        builder.put(SearchActivity.class, component.searchActivityInjectorFactoryProvider);
        builder.put(SearchSelectedTeamDetailFragment.class, component.searchSelectedTeamDetailFragmentInjectorFactoryProvider);
        builder.put(SearchMostFragment.class, component.searchMostFragmentInjectorFactoryProvider);
        builder.put(SearchFragment.class, component.searchFragmentInjectorFactoryProvider);
        builder.put(SearchSelectedPlayerDetailFragment.class, component.searchSelectedPlayerDetailFragmentInjectorFactoryProvider);
        builder.put(GoalCommentActivity.class, component.goalCommentActivityInjectorFactoryProvider);
        builder.put(NestedNewsFragment.class, component.nestedNewsFragmentInjectorFactoryProvider);
        builder.put(NewsDisplayFragment.class, component.newsDisplayFragmentInjectorFactoryProvider);
        builder.put(OrderLeagueDetailsFragment.class, component.orderLeagueDetailsFragmentInjectorFactoryProvider);
        builder.put(OrderPlayersDetailsFragment.class, component.orderPlayersDetailsFragmentInjectorFactoryProvider);
        builder.put(OrderPlayersListFragment.class, component.orderPlayersListFragmentInjectorFactoryProvider);
        // This OrderPlayersListFragment is a different class from the imported one on the line
        // above. It is written with its full package so both can be keys, and because their Class
        // objects differ the two entries do not collide.
        builder.put(app.players.orderlist.viewmodel.OrderPlayersListFragment.class, component.playersOrderFragmentInjectorFactoryProvider);
        builder.put(MatchesFragment.class, component.matchesFragmentInjectorFactoryProvider);
        builder.put(MatchVideosFragment.class, component.matchVideosFragmentInjectorFactoryProvider);
        builder.put(VideoPlayerFragment.class, component.videoPlayerFragmentInjectorFactoryProvider);
        builder.put(TwitterPlayerFragment.class, component.twitterPlayerFragmentInjectorFactoryProvider);
        builder.put(DailymotionPlayerFragment.class, component.dailymotionPlayerFragmentInjectorFactoryProvider);
        builder.put(YouTubeFragment.class, component.youTubeFragmentInjectorFactoryProvider);
        builder.put(NightModeDialogFragment.class, component.nightModeDialogFragmentInjectorFactoryProvider);
        builder.put(FontSizeSettingFragment.class, component.fontSizeSettingFragmentInjectorFactoryProvider);
        builder.put(CommentFragment.class, component.commentFragmentInjectorFactoryProvider);
        builder.put(CommentReplyBottomSheetFragment.class, component.commentReplyBottomSheetFragmentInjectorFactoryProvider);
        builder.put(CommentReplyIndependentFragment.class, component.commentReplyIndependentFragmentInjectorFactoryProvider);
        builder.put(NewsActivity.class, component.newsActivityInjectorFactoryProvider);
        builder.put(FavoriteActivity.class, component.favoriteActivityInjectorFactoryProvider);
        builder.put(TimeZoneFragment.class, component.timeZoneFragmentInjectorFactoryProvider);
        builder.put(TimeZoneDialogFragment.class, component.timeZoneDialogFragmentInjectorFactoryProvider);
        builder.put(MatchesTabFragment.class, component.matchesTabFragmentInjectorFactoryProvider);
        builder.put(ChoiceFragment.class, component.choiceFragmentInjectorFactoryProvider);
        builder.put(TutorialFragment.class, component.tutorialFragmentInjectorFactoryProvider);
        builder.put(PlaceholderFragment.class, component.mainPageFragmentInjectorFactoryProvider);
        builder.put(MatchesRetryDialogFragment.class, component.matchesRetryDialogFragmentInjectorFactoryProvider);
        // Receivers and a messaging service sit in the same map as activities and fragments, which
        // is why the dispatcher is typed on Object.
        builder.put(WifiReciver.class, component.wifiReciverInjectorFactoryProvider);
        builder.put(notificationMuteReceiver.class, component.notificationMuteReceiverInjectorFactoryProvider);
        builder.put(MyFirebaseMessagingService.class, component.myFirebaseMessagingServiceInjectorFactoryProvider);
        // These three values come from this class's own fields rather than the component. Guava's
        // ImmutableMap rejects null values, so a field left null would throw NullPointerException
        // here.
        builder.put(FavoriteAllFragment.class, favoriteAllFragmentInjectorFactoryProvider);
        builder.put(FavoriteListFragment.class, favoriteListFragmentInjectorFactoryProvider);
        builder.put(FavoriteSearchFragment.class, favoriteSearchFragmentInjectorFactoryProvider);
        ImmutableMap classKeyedFactories = builder.build();
        // No string-keyed factories exist. The empty map is still passed because the dispatcher
        // factory takes both maps.
        ImmutableMap stringKeyedFactories = ImmutableMap.of();
        // A new dispatcher is returned on every call. inject, createInjectorMap and getDataManager
        // each call this method, so none of them share a dispatcher or its map.
        return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
    }

    public final ViewModelProvider.Factory viewModelProviderFactory() {
        // Builds the chain inside out: a TeamProfileViewModel from the team repository,
        // preferences and firebase helper providers, wrapped in a FavoriteTeamsViewModel, which is
        // then handed to a new SingleInstanceFactory. For example, the activity's inject and a
        // later createSessionViewModel call produce two factories holding two separate
        // FavoriteTeamsViewModel objects.
        return new SingleInstanceFactory<>(new FavoriteTeamsViewModel(new TeamProfileViewModel(component.teamRepositoryProvider.get(), component.preferencesProvider.get(), component.firebaseHelperProvider.get())));
    }

    /**
     * The dispatcher the favorite fragments' injectors give their fragments: the same one the
     * activity gets.
     */
    public final DispatchingAndroidInjector<Object> createInjectorMap() {
        return androidInjector();
    }

    /**
     * Gives the same kind of result as createInjectorMap, since both delegate to androidInjector.
     * A change there affects both, and each call yields a new dispatcher.
     */
    public final DispatchingAndroidInjector<Object> getDataManager() {
        return androidInjector();
    }

    /**
     * The view model factory the favorite fragments' injectors give their fragments.
     */
    public final ViewModelProvider.Factory createSessionViewModel() {
        return viewModelProviderFactory();
    }

    /**
     * Same delegation as createSessionViewModel; each call builds another view model through
     * viewModelProviderFactory.
     */
    public final ViewModelProvider.Factory getFactory() {
        return viewModelProviderFactory();
    }
}
