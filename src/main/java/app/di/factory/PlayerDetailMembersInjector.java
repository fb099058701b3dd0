package app.di.factory;

import app.video.viewer.EmptyVideoHolder;
import app.video.twitter.TwitterPlayerFragment;
import dagger.android.AndroidInjector;

/**
 * Injects TwitterPlayerFragment.
 */
public final class PlayerDetailMembersInjector implements AndroidInjector<TwitterPlayerFragment> {
  public final AppComponent component;

  public final EmptyVideoHolder detailModule;

  public PlayerDetailMembersInjector(
      AppComponent component,
      EmptyVideoHolder detailModule,
      TwitterPlayerFragment instance) {
    this.component = component;
    this.detailModule = detailModule;
  }

  @Override
  public void inject(TwitterPlayerFragment instance) {
    instance.androidInjector = component.getDispatchingAndroidInjectorOfObject2();
    instance.adsHelper = component.adMobHelper.get();
    instance.dataHelper = component.eventDisplayHelper.get();
    instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
    instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
    instance.connectionMonitor = component.connectivityHolder.get();
    // The innermost call runs first: J gets three component values, its result goes to K, and that
    // result goes to N. Each of the three calls also receives detailModule.
    instance.factory =
        a0.a.a.N(
            detailModule,
            a0.a.a.K(
                detailModule,
                a0.a.a.J(
                    detailModule,
                    component.preferenceHandler.get(),
                    component.teamDisplayHelper.get(),
                    component.apiDisplayHelper.get())));
    instance.methods = component.timeDisplayHelper.get();
    instance.preferences = component.preferenceHandler.get();
  }
}
