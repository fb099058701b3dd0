package app.di.factory;

import app.search.most.lists.SearchFragment;
import app.search.results.Placeholder;
import dagger.android.AndroidInjector;

public final class PlayerSearchMembersInjector implements AndroidInjector<SearchFragment> {
  public final AppComponent component;

  public final Placeholder searchModule;

  public PlayerSearchMembersInjector(
      AppComponent component,
      Placeholder searchModule,
      SearchFragment instance) {
    this.component = component;
    this.searchModule = searchModule;
  }

  @Override
  public void inject(SearchFragment instance) {
    instance.androidInjector = component.getDispatchingAndroidInjectorOfObject2();
    instance.adsHelper = component.adMobHelper.get();
    instance.dataHelper = component.eventDisplayHelper.get();
    instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
    instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
    instance.connectionMonitor = component.connectivityHolder.get();
    // The innermost call runs first. The four component values are fetched in order and passed to
    // G, its result goes to H, and that result goes to L. All three calls also receive
    // searchModule.
    instance.factory =
        a0.a.a.L(
            searchModule,
            a0.a.a.H(
                searchModule,
                a0.a.a.G(
                    searchModule,
                    component.preferenceHandler.get(),
                    component.teamDisplayHelper.get(),
                    component.apiDisplayHelper.get(),
                    component.firebaseHelper.get())));
    instance.methods = component.timeDisplayHelper.get();
    instance.preferences = component.preferenceHandler.get();
    // sharedPrefs and userSettings come from the same providers that fill methods and dataHelper.
    instance.sharedPrefs = component.timeDisplayHelper.get();
    instance.userSettings = component.eventDisplayHelper.get();
  }
}
