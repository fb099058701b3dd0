package app.di.factory;

import app.network.connectivity.ConnectionMonitor;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.channel.details.DialogChannel;

/**
 * Injects DialogChannel through a MatchInfoMembersInjector; app-wide bindings are reached through
 * its component field.
 */
public final class DialogChannelInjector implements a0.a.c {
    public final MatchInfoMembersInjector component;

    public DialogChannelInjector(MatchInfoMembersInjector component, DialogChannel dialogChannel) {
      this.component=component;
    }

    @Override
    public void a(Object instance) {
        DialogChannel dialogChannel = (DialogChannel) instance;
        // Uses the MatchInfoMembersInjector's map, not the AppComponent's dispatching injector.
        dialogChannel.androidInjector=component.createInjectorMap();
        dialogChannel.dataHelper=component.component.dataHelperProvider.get();
        dialogChannel.factory=component.createViewModelProvider();
        // Obtained from the provider but not assigned to the dialog
        ConnectionMonitor connectionMonitor = component.component.connectionMonitorProvider.get();
        // Built from the AppComponent held by the MatchInfoMembersInjector.
        dialogChannel.retryConnectionHelper= AppComponent.retryConnectionHelper(component.component);
        dialogChannel.methods=component.component.methodsProvider.get();
    }
}
