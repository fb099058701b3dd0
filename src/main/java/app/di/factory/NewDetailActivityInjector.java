/*
 * Injects a NewDetailActivity with services taken from an AppComponent, plus two objects it
 * assembles itself. createInjectorFactory builds a DispatchingAndroidInjector from a class-keyed
 * map. In that map every key except NewsDetailFragment points at a provider owned by component2,
 * while NewsDetailFragment points at injectorProvider, a T4Factory created around this injector.
 * createViewModelFactory combines four component providers into a NewsViewModel, wraps it in a
 * NewsCommentViewModel and returns a SingleInstanceFactory. inject calls both methods on each use,
 * so every injected activity gets its own dispatch map and its own view model.
 */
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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class NewDetailActivityInjector implements AndroidInjector {
    /**
     * Source of every service and every injector-factory provider read in this class.
     */
    public final AppComponent component2;

    /**
     * The same component as component2; NewsDetailFragment's injector reads it under this name.
     */
    public final AppComponent component;

    public final EmptyPlaceholder module2;

    /**
     * Created once in the constructor and put into every map that createInjectorFactory builds, so
     * all maps from one NewDetailActivityInjector share the same NewsDetailFragment provider.
     */
    public javax.inject.Provider<ScreenPresenterFactory> injectorProvider;

    public NewDetailActivityInjector(AppComponent component, EmptyPlaceholder module, NewDetailActivity activity, ServiceProvider10 serviceProvider) {
        this.component2 = component;
        this.component = component;
        this.module2 = module;

        // Runs after component and component2 are assigned, because T4Factory receives this;
        // placing it earlier would hand out a partly built injector whose component fields are
        // still null.
        injectorProvider = new T4Factory(this);
    }

    /**
     * Each call reads four providers from component2 and builds a new NewsViewModel and
     * NewsCommentViewModel, so two calls never share a view model.
     */
    public final ViewModelProvider.Factory createViewModelFactory() {
        // An exception from any of these providers propagates out of inject after the Android
        // injector and helper fields are already set, leaving factory and the fields after it
        // unassigned.
        FirebaseHelper firebaseHelper = component2.firebaseHelperProvider.get();
        TeamRepository teamRepository = component2.teamRepositoryProvider.get();
        ApiRepository apiRepository = component2.apiRepositoryProvider.get();
        AppPreferences appPreferences = component2.appPreferencesProvider.get();
        // NewsViewModel takes the team repository first and the Firebase helper second, the
        // reverse of the fetch order above; keep the arguments matched to its parameters when
        // reordering.
        NewsViewModel newsViewModel = new NewsViewModel(teamRepository, firebaseHelper, apiRepository, appPreferences);
        NewsCommentViewModel viewModel = new NewsCommentViewModel(newsViewModel);
        // The activity receives this factory through its factory field; the NewsCommentViewModel
        // inside is the one instance the factory holds.
        return new SingleInstanceFactory<>(viewModel);
    }

    // Maps every injectable class to the provider of its injector factory.
    public final DispatchingAndroidInjector<Object> createInjectorFactory() {
        // 66 equals the number of put calls below. It only presizes the builder, so adding an
        // entry without raising it costs capacity, not correctness.
        ImmutableMap.Builder factoryMap = ImmutableMap.builderWithExpectedSize(66);
        // Keys are Class objects and values are providers of injector factories. The dispatcher
        // looks up the class of the object being injected and asks the matching provider for a
        // factory.
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity.class, component2.mainInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity.class, component2.loginInjectorFactory);
        factoryMap.put(app.main.ui.MainFragment2.class, component2.authenticationInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.country.CountryFollowActivity.class, component2.countryFollowInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues.LeaguesActivity.class, component2.leaguesActivityInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity.class, component2.leaguesNotFollowingInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity.class, component2.leagueProfileInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity.class, component2.orderLeaguesInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity.class, component2.orderLeagueDetailsActivityInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment.class, component2.mainFragmentInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity.class, component2.matchProfileInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment.class, component2.matchInfoInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment.class, component2.matchPredictionsInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment.class, component2.timelineInjectorFactory);
        factoryMap.put(app.matches.statistics.StatisticsFragment.class, component2.statisticsInjectorFactory);
        factoryMap.put(app.lineup.LineupFragment.class, component2.lineupInjectorFactory);
        factoryMap.put(app.lineup.formation.LineUpFormationFragment.class, component2.lineUpFormationInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videofullscreen.VideoFullScreenActivity.class, component2.videoFullScreenInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen.ImageViewActivity.class, component2.imageViewInjectorFactory);
        // NewDetailActivity is keyed to component2's own factory, so a dispatcher built here
        // injects another NewDetailActivity through component2 rather than through this injector.
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity.class, component2.newDetailInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity.class, component2.notificationInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity.class, component2.playerProfileInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment.class, component2.playerProfileOrderInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment.class, component2.playerDetailsInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity.class, component2.settingInjectorFactory);
        factoryMap.put(app.setting.nightmode.NightModeDialogFragment.class, component2.nightModeInjectorFactory);
        factoryMap.put(app.ui.settings.notifications.NotificationSettingsFragment.class, component2.notificationSettingsInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity.class, component2.teamProfileInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.users.bestUsers.BestUserActivity.class, component2.bestUserInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints.UserPointsActivity.class, component2.userPointsInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity.class, component2.searchInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment.class, component2.searchTeamDetailInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment.class, component2.searchMostInjectorFactory);
        factoryMap.put(app.search.most.lists.SearchFragment.class, component2.searchFragmentInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment.class, component2.searchPlayerDetailInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity.class, component2.goalCommentInjectorFactory);
        factoryMap.put(news.fragment.ui.NewsDisplayFragment.class, component2.newsDisplayInjectorFactory);
        factoryMap.put(news.fragment.ui.NestedNewsFragment.class, component2.nestedNewsInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment.class, component2.orderLeagueDetailsFragmentInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment.class, component2.orderPlayersDetailsInjectorFactory);
        // This key and the next share a simple name but live in different packages, so they are
        // distinct keys; a truly repeated Class key would make build() throw
        // IllegalArgumentException.
        factoryMap.put(app.ui.playerorder.OrderPlayersListFragment.class, component2.orderPlayersListInjectorFactory);
        factoryMap.put(app.players.orderlist.viewmodel.OrderPlayersListFragment.class, component2.playersOrderInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment.class, component2.matchesInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment.class, component2.matchVideosInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment.class, component2.videoPlayerInjectorFactory);
        factoryMap.put(app.video.twitter.TwitterPlayerFragment.class, component2.twitterPlayerInjectorFactory);
        factoryMap.put(app.video.dailymotion.YouTubeFragment.class, component2.youTubeInjectorFactory);
        factoryMap.put(app.video.dailymotion.DailymotionPlayerFragment.class, component2.dailymotionPlayerInjectorFactory);
        factoryMap.put(app.settings.time.TimeFormatFragment.class, component2.timeFormatInjectorFactory);
        factoryMap.put(app.settings.fontsize.FontSizeSettingFragment.class, component2.fontSizeSettingInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment.class, component2.commentInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyBottomSheetFragment.class, component2.commentReplyBottomSheetInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyIndependentFragment.class, component2.commentReplyIndependentInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.NewsActivity.class, component2.newsActivityInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteActivity.class, component2.favoriteInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.timezone.TimeZoneFragment.class, component2.timeZoneInjectorFactory);
        factoryMap.put(app.ui.settings.timezone.TimeZoneDialogFragment.class, component2.timeZoneDialogInjectorFactory);
        factoryMap.put(app.matches.list.MatchesTabFragment.class, component2.matchesTabInjectorFactory);
        factoryMap.put(app.screens.main.listeners.TutorialFragment.class, component2.tutorialInjectorFactory);
        factoryMap.put(app.screens.main.listeners.ChoiceFragment.class, component2.choiceInjectorFactory);
        factoryMap.put(football.live.scores.mobile.client.app.feature.home.placeholder.PlaceholderFragment.class, component2.placeholderInjectorFactory);
        factoryMap.put(app.matches.list.MatchesRetryDialogFragment.class, component2.matchesRetryDialogInjectorFactory);
        // Keys are not limited to screens: these two broadcast receivers and the messaging service
        // below are dispatched through the same map.
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.WifiReciver.class, component2.wifiReceiverInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.notificationMuteReceiver.class, component2.notificationMuteInjectorFactory);
        factoryMap.put(melvitro.shoot.yalla.com.melvitro.newapp.core.notification.MyFirebaseMessagingService.class, component2.messagingInjectorFactory);
        // The one entry not served by component2: NewsDetailFragment goes through this injector's
        // own injectorProvider, so its injection is tied to this NewDetailActivityInjector.
        factoryMap.put(app.news.detail.NewsDetailFragment.class, injectorProvider);
        // The second, string-keyed map is empty, so lookup is by class only; injecting a class
        // absent from the first map makes the dispatcher throw.
        return DispatchingAndroidInjector_Factory.newInstance(factoryMap.build(), ImmutableMap.of());
    }

    /**
     * Expects a NewDetailActivity; any other type fails the cast. Fields are filled in order: the
     * Android injector, the shared connection and ad helpers, then the view model factory and
     * screen utilities.
     */
    @Override
    public void inject(Object instance) {
        NewDetailActivity injectedInstance = (NewDetailActivity)instance;
        // Unlike the fragment injectors that take component2.createAndroidInjector(), this builds
        // a new 66-entry map through createInjectorFactory on every inject call.
        DaggerFragment_MembersInjector.injectAndroidInjector(injectedInstance, createInjectorFactory());
        injectedInstance.adsHelper = component2.adManager.get();
        // dataHelper and, below, connectivity both come from component2.localeManager; whether
        // they end up as the same object depends on how that provider is scoped.
        injectedInstance.dataHelper = component2.localeManager.get();
        // These static helpers take the component as an argument rather than being called on it,
        // so the same component2 is passed to both.
        injectedInstance.retryConnectionHelper = AppComponent.toastConnectionLiveData(component2);
        injectedInstance.retryConnectionHelperWithSnackBar = AppComponent.snackbarConnectionLiveData(component2);
        injectedInstance.connectionMonitor = component2.connectionMonitor.get();

        // A new factory per inject; see createViewModelFactory for the chain it wraps.
        injectedInstance.factory = createViewModelFactory();
        // methods is filled from appUtilsProvider and preferences from appPreferencesProvider, the
        // same providers createViewModelFactory reads; each get call may or may not return a
        // shared instance.
        injectedInstance.methods = component2.appUtilsProvider.get();
        injectedInstance.preferences = component2.appPreferencesProvider.get();
        injectedInstance.connectivity = component2.localeManager.get();

        app.content.AppUtils utils2 = component2.appUtilsProvider.get();
    }
}
