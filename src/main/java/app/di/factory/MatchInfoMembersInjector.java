/*
 * Injects a MatchInfoFragment and also serves as the scope for three injector factories of its
 * own. The constructor stores the shared AppComponent and this fragment's module. It then creates
 * the providers for the DialogChannel, CommanderFragment and StadiumDetailsFragment factories,
 * each constructed with this object. inject gives the fragment a dispatcher from
 * getDispatchingAndroidInjectorOfObject, which merges the component's class-to-factory entries
 * with those three local providers. It also gives the fragment a view model factory from
 * getViewModelFactory. createInjectorMap and createViewModelProvider expose those same two
 * builders. Every call to any of them builds new objects rather than returning cached ones.
 */
package app.di.factory;

import androidx.lifecycle.ViewModelProvider;
import app.content.SingleInstanceFactory;
import app.viewmodel.MatchDetailViewModel;
import app.lineup.LineupFragment;
import app.lineup.formation.LineUpFormationFragment;
import app.main.ui.MainFragment2;
import app.match.commander.ui.CommanderFragment;
import app.matches.list.MatchesRetryDialogFragment;
import app.matches.list.MatchesTabFragment;
import app.matches.statistics.StatisticsFragment;
import app.matchinfo.listeners.MatchInfoState;
import app.matchinfo.listeners.PlaceholderHolder;
import news.fragment.ui.NestedNewsFragment;
import news.fragment.ui.NewsDisplayFragment;
import app.screens.main.listeners.ChoiceFragment;
import app.screens.main.listeners.TutorialFragment;
import football.live.scores.mobile.client.app.feature.home.placeholder.PlaceholderFragment;
import app.search.most.lists.SearchFragment;
import app.setting.nightmode.NightModeDialogFragment;
import app.settings.fontsize.FontSizeSettingFragment;
import app.settings.time.TimeFormatFragment;
import app.stadium.details.StadiumDetailsFragment;
import app.ui.playerorder.OrderPlayersListFragment;
import app.ui.settings.notifications.NotificationSettingsFragment;
import app.ui.settings.timezone.TimeZoneDialogFragment;
import app.video.dailymotion.DailymotionPlayerFragment;
import app.video.dailymotion.YouTubeFragment;
import app.video.twitter.TwitterPlayerFragment;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.channel.details.DialogChannel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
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
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues.LeaguesActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.country.CountryFollowActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.core.notification.MyFirebaseMessagingService;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.WifiReciver;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.notificationMuteReceiver;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * One instance serves one MatchInfoFragment. The three provider fields are set in the constructor
 * before inject can run, so the dispatcher map never sees them unset. They are not final, so
 * reassigning one changes what dispatchers built afterwards map that class to.
 */
public final class MatchInfoMembersInjector implements AndroidInjector<MatchInfoFragment> {
  public final AppComponent component;
  public final PlaceholderHolder matchInfoModule;
  /**
   * Registered in the dispatcher map under DialogChannel.class.
   */
  public Provider<DialogChannelInjectorFactory> dialogChannelSubcomponentBuilderProvider;
  /**
   * Typed for GatewayBinderFactory, filled by NestedFragmentInjectorFactoryProvider, and
   * registered in the map under CommanderFragment.class.
   */
  public Provider<GatewayBinderFactory> commanderSubcomponentBuilderProvider;
  /**
   * Typed for CommentBinderFactory, filled by CommentBinderFactoryProvider, and registered in the
   * map under StadiumDetailsFragment.class.
   */
  public Provider<CommentBinderFactory> stadiumDetailsSubcomponentBuilderProvider;

  /**
   * Neither the marker nor the instance is stored; the fragment to fill arrives again through
   * inject.
   */
  public MatchInfoMembersInjector(
      AppComponent component,
      PlaceholderHolder matchInfoModule,
      MatchInfoFragment instance,
      AccessMarker marker) {
    this.component = component;
    this.matchInfoModule = matchInfoModule;
    // Each provider is handed this injector rather than the bare component. They must exist before
    // inject runs, because the dispatcher map reads these fields.
    this.dialogChannelSubcomponentBuilderProvider = new DialogChannelInjectorFactoryProvider(this);
    this.commanderSubcomponentBuilderProvider = new NestedFragmentInjectorFactoryProvider(this);
    this.stadiumDetailsSubcomponentBuilderProvider = new CommentBinderFactoryProvider(this);
  }

  @Override
  public void inject(MatchInfoFragment instance) {
    // Uses a dispatcher built here, not the component's getDispatchingAndroidInjectorOfObject2
    // that the other member injectors use. Its map also has the three local keys, so those classes
    // resolve to this injector's providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // The shared helpers below each come from their own component provider get() call.
    instance.adsHelper = component.adMobHelper.get();
    instance.dataHelper = component.eventDisplayHelper.get();
    instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
    instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
    instance.connectionMonitor = component.connectivityHolder.get();
    // A new MatchDetailViewModel and factory are built on each inject call.
    instance.factory = getViewModelFactory();
    instance.methods = component.timeDisplayHelper.get();
    instance.preferences = component.preferenceHandler.get();
    // methods and timeFormatter both come from timeDisplayHelper, and dataHelper and localeHelper
    // both from eventDisplayHelper, each through a separate get() call.
    instance.timeFormatter = component.timeDisplayHelper.get();
    instance.localeHelper = component.eventDisplayHelper.get();
  }

  /**
   * Injector factories by target class: the application-wide ones followed by
   * the three that belong to this subcomponent.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The expected size 68 equals the number of put calls below: 65 component entries plus the 3
    // local ones. Adding entries without raising it only costs a resize. Raw types let one builder
    // take providers of unrelated factory types.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(68);
    // Component entries come first. Each value is the component's provider field as it stands when
    // this method runs.
    builder.put(MainActivity.class, component.mainActivitySubcomponentBuilderProvider);
    builder.put(LoginActivity.class, component.loginActivitySubcomponentBuilderProvider);
    builder.put(MainFragment2.class, component.mainFragment2SubcomponentBuilderProvider);
    builder.put(CountryFollowActivity.class, component.countryFollowActivitySubcomponentBuilderProvider);
    builder.put(LeaguesActivity.class, component.leaguesActivitySubcomponentBuilderProvider);
    builder.put(LeaguesNotFollowingActivity.class, component.leaguesNotFollowingActivitySubcomponentBuilderProvider);
    builder.put(LeagueProfileActivity.class, component.leagueProfileActivitySubcomponentBuilderProvider);
    builder.put(OrderLeaguesActivity.class, component.orderLeaguesActivitySubcomponentBuilderProvider);
    builder.put(OrderLeagueDetailsActivity.class, component.orderLeagueDetailsActivitySubcomponentBuilderProvider);
    builder.put(MainFragment.class, component.mainFragmentSubcomponentBuilderProvider);
    builder.put(MatchProfileActivity.class, component.matchProfileActivitySubcomponentBuilderProvider);
    // MatchInfoFragment is itself a key here, mapped to the component's provider, so a nested
    // MatchInfoFragment would not be routed back to this injector.
    builder.put(MatchInfoFragment.class, component.matchInfoFragmentSubcomponentBuilderProvider);
    builder.put(MatchPredictions2Fragment.class, component.matchPredictions2FragmentSubcomponentBuilderProvider);
    builder.put(TimelineFragment.class, component.timelineFragmentSubcomponentBuilderProvider);
    builder.put(StatisticsFragment.class, component.statisticsFragmentSubcomponentBuilderProvider);
    builder.put(LineupFragment.class, component.lineupFragmentSubcomponentBuilderProvider);
    builder.put(LineUpFormationFragment.class, component.lineUpFormationFragmentSubcomponentBuilderProvider);
    builder.put(VideoFullScreenActivity.class, component.videoFullScreenActivitySubcomponentBuilderProvider);
    builder.put(ImageViewActivity.class, component.imageViewActivitySubcomponentBuilderProvider);
    builder.put(NewDetailActivity.class, component.newDetailActivitySubcomponentBuilderProvider);
    builder.put(NotificationActivity.class, component.notificationActivitySubcomponentBuilderProvider);
    builder.put(PlayerProfileActivity.class, component.playerProfileActivitySubcomponentBuilderProvider);
    builder.put(PlayerProfileOrderFragment.class, component.playerProfileOrderFragmentSubcomponentBuilderProvider);
    builder.put(PlayerDetailsFragment.class, component.playerDetailsFragmentSubcomponentBuilderProvider);
    builder.put(SettingActivity.class, component.settingActivitySubcomponentBuilderProvider);
    builder.put(NightModeDialogFragment.class, component.nightModeDialogFragmentSubcomponentBuilderProvider);
    builder.put(NotificationSettingsFragment.class, component.notificationSettingsFragmentSubcomponentBuilderProvider);
    builder.put(TeamProfileActivity.class, component.teamProfileActivitySubcomponentBuilderProvider);
    builder.put(BestUserActivity.class, component.bestUserActivitySubcomponentBuilderProvider);
    builder.put(UserPointsActivity.class, component.userPointsActivitySubcomponentBuilderProvider);
    builder.put(SearchActivity.class, component.searchActivitySubcomponentBuilderProvider);
    builder.put(SearchSelectedTeamDetailFragment.class, component.searchSelectedTeamDetailFragmentSubcomponentBuilderProvider);
    builder.put(SearchMostFragment.class, component.searchMostFragmentSubcomponentBuilderProvider);
    builder.put(SearchFragment.class, component.searchFragmentSubcomponentBuilderProvider);
    builder.put(SearchSelectedPlayerDetailFragment.class, component.searchSelectedPlayerDetailFragmentSubcomponentBuilderProvider);
    builder.put(GoalCommentActivity.class, component.goalCommentActivitySubcomponentBuilderProvider);
    builder.put(NewsDisplayFragment.class, component.newsDisplayFragmentSubcomponentBuilderProvider);
    // The component fields switch from BuilderProvider to FactoryProvider names here. Both kinds
    // go into the same map as plain values.
    builder.put(NestedNewsFragment.class, component.nestedNewsFragmentSubcomponentFactoryProvider);
    builder.put(OrderLeagueDetailsFragment.class, component.orderLeagueDetailsFragmentSubcomponentFactoryProvider);
    builder.put(OrderPlayersDetailsFragment.class, component.orderPlayersDetailsFragmentSubcomponentFactoryProvider);
    builder.put(OrderPlayersListFragment.class, component.orderPlayersListFragmentSubcomponentFactoryProvider);
    // A second class, also named OrderPlayersListFragment, in another package. Its fully qualified
    // name makes it a separate key from the imported one, with its own provider.
    builder.put(app.players.orderlist.viewmodel.OrderPlayersListFragment.class, component.orderPlayersListFragmentSubcomponentFactory2Provider);
    builder.put(MatchesFragment.class, component.matchesFragmentSubcomponentFactoryProvider);
    builder.put(MatchVideosFragment.class, component.matchVideosFragmentSubcomponentFactoryProvider);
    builder.put(VideoPlayerFragment.class, component.videoPlayerFragmentSubcomponentFactoryProvider);
    builder.put(TwitterPlayerFragment.class, component.twitterPlayerFragmentSubcomponentFactoryProvider);
    builder.put(YouTubeFragment.class, component.youTubeFragmentSubcomponentFactoryProvider);
    builder.put(DailymotionPlayerFragment.class, component.dailymotionPlayerFragmentSubcomponentFactoryProvider);
    builder.put(TimeFormatFragment.class, component.timeFormatFragmentSubcomponentFactoryProvider);
    builder.put(FontSizeSettingFragment.class, component.fontSizeSettingFragmentSubcomponentFactoryProvider);
    builder.put(CommentFragment.class, component.commentFragmentSubcomponentFactoryProvider);
    builder.put(CommentReplyBottomSheetFragment.class, component.commentReplyBottomSheetFragmentSubcomponentFactoryProvider);
    builder.put(CommentReplyIndependentFragment.class, component.commentReplyIndependentFragmentSubcomponentFactoryProvider);
    builder.put(NewsActivity.class, component.newsActivitySubcomponentFactoryProvider);
    builder.put(FavoriteActivity.class, component.favoriteActivitySubcomponentFactoryProvider);
    builder.put(TimeZoneFragment.class, component.timeZoneFragmentSubcomponentFactoryProvider);
    builder.put(TimeZoneDialogFragment.class, component.timeZoneDialogFragmentSubcomponentFactoryProvider);
    builder.put(MatchesTabFragment.class, component.matchesTabFragmentSubcomponentFactoryProvider);
    builder.put(TutorialFragment.class, component.tutorialFragmentSubcomponentFactoryProvider);
    builder.put(ChoiceFragment.class, component.choiceFragmentSubcomponentFactoryProvider);
    builder.put(PlaceholderFragment.class, component.placeholderFragmentSubcomponentFactoryProvider);
    builder.put(MatchesRetryDialogFragment.class, component.matchesRetryDialogFragmentSubcomponentFactoryProvider);
    // The map also holds non-UI classes, two receivers and a messaging service, alongside
    // activities and fragments.
    builder.put(WifiReciver.class, component.wifiReciverSubcomponentFactoryProvider);
    builder.put(notificationMuteReceiver.class, component.notificationMuteReceiverSubcomponentFactoryProvider);
    builder.put(MyFirebaseMessagingService.class, component.myFirebaseMessagingServiceSubcomponentFactoryProvider);
    // The three local entries. Their keys must differ from every key above, because
    // ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate key.
    builder.put(DialogChannel.class, dialogChannelSubcomponentBuilderProvider);
    builder.put(CommanderFragment.class, commanderSubcomponentBuilderProvider);
    builder.put(StadiumDetailsFragment.class, stadiumDetailsSubcomponentBuilderProvider);
    // A null provider would already have failed at put with NullPointerException, so reaching this
    // line means every value is non-null.
    ImmutableMap injectorFactories = builder.build();
    // The second map is the string-keyed table and is left empty, so lookups use class keys only.
    // Every call returns a new dispatcher over a newly built map.
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, ImmutableMap.of());
  }

  /**
   * Builds the chain from three component providers: MatchInfoState from the preference, API and
   * team helpers, wrapped in MatchDetailViewModel, wrapped in SingleInstanceFactory.
   */
  public final ViewModelProvider.Factory getViewModelFactory() {
    MatchInfoState state =
        new MatchInfoState(
            component.preferenceHandler.get(),
            component.apiDisplayHelper.get(),
            component.teamDisplayHelper.get());
    // Not cached, so a call from inject and one from createViewModelProvider yield two separate
    // MatchDetailViewModel objects.
    return new SingleInstanceFactory<>(new MatchDetailViewModel(state));
  }

  /**
   * The dispatcher the child fragments' injectors give their fragments: the same one this
   * fragment gets.
   */
  public final DispatchingAndroidInjector<Object> createInjectorMap() {
    // Delegates without caching, so a child gets a dispatcher with the same entries as the
    // parent's but a distinct object.
    return getDispatchingAndroidInjectorOfObject();
  }

  /**
   * The view model factory the child fragments' injectors give their fragments.
   */
  public final ViewModelProvider.Factory createViewModelProvider() {
    // Also uncached: each call builds a new MatchInfoState and MatchDetailViewModel.
    return getViewModelFactory();
  }
}
