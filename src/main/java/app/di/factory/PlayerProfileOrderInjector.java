/*
 * Injects a PlayerProfileOrderFragment. The base helpers come from the AppComponent, and the view
 * model factory wraps a new PlayersOrderFragmentHolder. The Placeholder module passed in at
 * construction is only null-checked during injection.
 */
package app.di.factory;

import app.viewmodel.PlayersOrderFragmentHolder;
import app.content.SingleInstanceFactory;
import player.profile.order.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment;
import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PlayerProfileOrderInjector implements AndroidInjector {
    public final Placeholder profileRepository;
    public final AppComponent component;

    public PlayerProfileOrderInjector(AppComponent component, Placeholder profileRepository, PlayerProfileOrderFragment fragment) {
       this.component=component;
        this.profileRepository=profileRepository;
    }

    @Override
    public void inject(Object instance) {
        PlayerProfileOrderFragment target = (PlayerProfileOrderFragment) instance;
        // The fragment receives the component-wide dispatcher, so its children resolve through the
        // AppComponent's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(target, component.dispatchingAndroidInjector());
        target.adsHelper=component.viewModelFactoryProvider.get();
        target.dataHelper=component.dataHelperProvider.get();
        target.retryConnectionHelper=AppComponent.retryConnectionHelper(component);
        target.retryConnectionHelperWithSnackBar=AppComponent.retryConnectionHelperWithSnackBar(component);
        target.connectionMonitor=component.connectionMonitorProvider.get();

        // A null module throws NullPointerException here. The dispatcher and the five helper
        // fields above are already set, but factory, methods and preferences are not.
        profileRepository.getClass();
        // The holder takes no dependencies, so unlike the other injectors no repository or
        // preferences are fetched for the view model.
        PlayersOrderFragmentHolder viewModel=new PlayersOrderFragmentHolder();
        // A new factory and holder per inject call, so two injected fragments never share a view
        // model through this injector.
        ViewModelProvider.Factory value = new SingleInstanceFactory<>(viewModel);
        target.factory=value;
        target.methods=component.methodsProvider.get();
        target.preferences=component.preferencesProvider.get();
    }
}
