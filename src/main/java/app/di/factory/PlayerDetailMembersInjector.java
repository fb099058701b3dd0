/*
 * Fills a TwitterPlayerFragment's fields from AppComponent and keeps the EmptyVideoHolder module
 * it was created with. inject sets the fragment's Android injector to the component's dispatcher
 * and copies the shared helpers. It builds a VideoDetailsViewModel from the preference, team and
 * API helpers, wrapped in VideoViewModel and SingleInstanceFactory.
 */
package app.di.factory;

import app.video.viewer.EmptyVideoHolder;
import app.video.twitter.TwitterPlayerFragment;
import dagger.android.AndroidInjector;
import app.content.SingleInstanceFactory;
import app.video.viewer.VideoDetailsViewModel;
import app.viewmodel.VideoViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;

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
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.getDispatchingAndroidInjectorOfObject2());
    instance.adsHelper = component.adMobHelper.get();
    instance.dataHelper = component.eventDisplayHelper.get();
    instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
    instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
    instance.connectionMonitor = component.connectivityHolder.get();
    // All three objects are built inside the assignment, so each inject call yields a new chain
    // and nothing carries over from an earlier injection.
    instance.factory =
        new SingleInstanceFactory<>(
            new VideoViewModel(
                new VideoDetailsViewModel(
                    component.preferenceHandler.get(),
                    component.teamDisplayHelper.get(),
                    component.apiDisplayHelper.get())));
    instance.methods = component.timeDisplayHelper.get();
    instance.preferences = component.preferenceHandler.get();
  }
}
