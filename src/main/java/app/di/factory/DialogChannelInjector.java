/*
 * Fills a DialogChannel's fields during injection. Most values come from the AppComponent reached
 * through the enclosing MatchInfoMembersInjector (component.component). The dispatcher and view
 * model factory come from the MatchInfoMembersInjector itself.
 */
package app.di.factory;

import app.network.connectivity.ConnectionMonitor;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.channel.details.DialogChannel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

public final class DialogChannelInjector implements AndroidInjector {
    public final MatchInfoMembersInjector component;

    public DialogChannelInjector(MatchInfoMembersInjector component, DialogChannel dialogChannel) {
      this.component=component;
    }

    @Override
    public void inject(Object instance) {
        DialogChannel dialogChannel = (DialogChannel) instance;
        // This dispatcher comes from the MatchInfoMembersInjector's createInjectorMap, not from
        // the AppComponent. Objects injected through this dialog are therefore resolved against
        // that map.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialogChannel, component.createInjectorMap());
        dialogChannel.baseComponent=component.component.dataHelperProvider.get();
        // The view model factory is also taken from the enclosing injector, so the dialog and its
        // enclosing screen get their factories from the same source.
        dialogChannel.viewModelFactory=component.createViewModelProvider();
        // Obtained from the provider but not assigned to the dialog
        ConnectionMonitor connectionMonitor = component.component.connectionMonitorProvider.get();
        // The static helper takes the AppComponent rather than a provider, so the retry helper is
        // built on each inject call.
        dialogChannel.retryHelper= AppComponent.retryConnectionHelper(component.component);
        dialogChannel.requestHelper=component.component.methodsProvider.get();
    }
}
