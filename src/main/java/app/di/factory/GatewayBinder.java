/*
 * Sets the injectable fields of a CommanderFragment from a MatchInfoMembersInjector holder and its
 * component. GatewayBinderFactory creates one per fragment; the steps match CommentBinder's, with
 * the retry helper going to commanderRepository and one extra field, videoPlayer.
 */
package app.di.factory;

import app.match.commander.ui.CommanderFragment;
import app.network.connectivity.ConnectionMonitor;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

/**
 * Injects the fields of a {@link CommanderFragment}.
 */
public final class GatewayBinder implements AndroidInjector {
  /**
   * Shared holder; the injector map and view model factory come from it, the rest from its
   * component field.
   */
  public final MatchInfoMembersInjector holder;

  public GatewayBinder(
      MatchInfoMembersInjector holder,
      CommanderFragment instance) {
    this.holder = holder;
  }

  @Override
  public void inject(Object instance) {
    CommanderFragment target = (CommanderFragment) instance;
    // The injector map is the holder's, not AppComponent.getAppConfig as in the binders built on
    // AppComponent.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(target, holder.createInjectorMap());
    target.baseComponent = holder.component.dataHelperProvider.get();
    target.viewModelFactory = holder.createViewModelProvider();
    ConnectionMonitor connectionMonitor = holder.component.connectionMonitorProvider.get();
    target.commanderRepository = AppComponent.createRetryConnectionHelper(holder.component);
    // videoPlayer is filled from methodsProvider, the provider other binders use for their methods
    // field.
    target.videoPlayer = holder.component.methodsProvider.get();
  }
}
