package app.di.factory;

import app.content.SingleInstanceFactory;
import app.screens.main.listeners.EmptyStub;
import app.screens.main.listeners.TutorialFragment;
import app.viewmodel.TutorialViewModel;

/**
 * Injects the fields of a {@link TutorialFragment}.
 */
public final class ProfileBindingFactory implements a0.a.c {
  public final EmptyStub stateHolder;
  public final AppComponent component;

  public ProfileBindingFactory(
      AppComponent component,
      EmptyStub module,
      TutorialFragment instance) {
    this.component = component;
    this.stateHolder = module;
  }

  @Override
  public void a(Object instance) {
    // Throws ClassCastException for anything but a TutorialFragment.
    TutorialFragment target = (TutorialFragment) instance;
    target.appConfig = component.getAppConfig();
    target.dataHelper = component.dataHelperProvider.get();
    // A new view model is built on every injection, so two fragments injected here never share
    // one.
    TutorialViewModel viewModel = new TutorialViewModel();
    target.viewModelFactory = new SingleInstanceFactory<>(viewModel);
    target.rtlHelper = component.dataHelperProvider.get();
  }
}
