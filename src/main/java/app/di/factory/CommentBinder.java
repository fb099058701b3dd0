package app.di.factory;

import app.network.connectivity.ConnectionMonitor;
import app.stadium.details.StadiumDetailsFragment;

/**
 * Injects the fields of a {@link StadiumDetailsFragment}.
 */
public final class CommentBinder implements a0.a.c {
  public final MatchInfoMembersInjector holder;

  public CommentBinder(
      MatchInfoMembersInjector holder,
      StadiumDetailsFragment instance) {
    this.holder = holder;
  }

  @Override
  public void a(Object instance) {
    StadiumDetailsFragment target = (StadiumDetailsFragment) instance;
    // The injector map and view model factory are created again from the holder on every
    // injection.
    target.injectorMap = holder.createInjectorMap();
    target.dataHelper = holder.component.dataHelperProvider.get();
    target.viewModelFactory = holder.createViewModelProvider();
    ConnectionMonitor connectionMonitor = holder.component.connectionMonitorProvider.get();
    // Built from the holder's component, the same one the data helper comes from.
    target.retryConnectionHelper = AppComponent.createRetryConnectionHelper(holder.component);
  }
}
