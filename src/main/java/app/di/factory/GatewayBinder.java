package app.di.factory;

import app.match.commander.ui.CommanderFragment;
import app.network.connectivity.ConnectionMonitor;

/**
 * Injects the fields of a {@link CommanderFragment}.
 */
public final class GatewayBinder implements a0.a.c {
  public final MatchInfoMembersInjector holder;

  public GatewayBinder(
      MatchInfoMembersInjector holder,
      CommanderFragment instance) {
    this.holder = holder;
  }

  @Override
  public void a(Object instance) {
    CommanderFragment target = (CommanderFragment) instance;
    // The injector map and view model factory come from the holder's create methods, called again
    // on every injection.
    target.injectorMap = holder.createInjectorMap();
    target.dataHelper = holder.component.dataHelperProvider.get();
    target.viewModelFactory = holder.createViewModelProvider();
    ConnectionMonitor connectionMonitor = holder.component.connectionMonitorProvider.get();
    // Built from the holder's component, the same one the providers here come from.
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(holder.component);
    target.methods = holder.component.methodsProvider.get();
  }
}
