/*
 * Fills the fields of a TutorialFragment: the android injector from getAppConfig, baseComponent
 * and rtlHelper both from dataHelperProvider, and a view model factory around a new
 * EmptyViewModel.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.screens.main.listeners.EmptyStub;
import app.screens.main.listeners.TutorialFragment;
import app.viewmodel.EmptyViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

/**
 * Injects the fields of a {@link TutorialFragment}.
 */
public final class ProfileBindingFactory implements AndroidInjector {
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
  public void inject(Object instance) {
    TutorialFragment target = (TutorialFragment) instance;
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(target, component.getAppConfig());
    target.baseComponent = component.dataHelperProvider.get();
    // EmptyViewModel takes no constructor arguments, so building it draws on no provider; a new
    // one is made on each inject call.
    EmptyViewModel viewModel = new EmptyViewModel();
    target.viewModelFactory = new SingleInstanceFactory<>(viewModel);
    target.rtlHelper = component.dataHelperProvider.get();
  }
}
