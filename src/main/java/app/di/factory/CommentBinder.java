/*
 * Sets the injectable fields of a StadiumDetailsFragment, drawing shared objects from the
 * component held by a MatchInfoMembersInjector. CommentBinderFactory builds one per fragment and
 * passes in its own holder, so the injector map and view model factory come from that holder while
 * the data helper and stadium loader come from the holder's component.
 */
package app.di.factory;

import app.network.connectivity.ConnectionMonitor;
import app.stadium.details.StadiumDetailsFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

/**
 * Injects the fields of a {@link StadiumDetailsFragment}.
 */
public final class CommentBinder implements AndroidInjector {
  /**
   * Source of each dependency inject assigns, either directly or through the holder's component
   * field.
   */
  public final MatchInfoMembersInjector holder;

  public CommentBinder(
      MatchInfoMembersInjector holder,
      StadiumDetailsFragment instance) {
    this.holder = holder;
  }

  @Override
  public void inject(Object instance) {
    // Casting first means a wrong object fails with ClassCastException before any field is
    // touched.
    StadiumDetailsFragment target = (StadiumDetailsFragment) instance;
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(target, holder.createInjectorMap());
    target.baseComponent = holder.component.dataHelperProvider.get();
    target.viewModelFactory = holder.createViewModelProvider();
    ConnectionMonitor connectionMonitor = holder.component.connectionMonitorProvider.get();
    // The loader is built by AppComponent's static helper from the holder's component, the same
    // way the binders built on AppComponent fill their retryConnectionHelper.
    target.stadiumLoader = AppComponent.createRetryConnectionHelper(holder.component);
  }
}
