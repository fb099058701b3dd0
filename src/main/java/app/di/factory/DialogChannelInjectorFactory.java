/*
 * Creates a DialogChannelInjector for each DialogChannel, passing along the
 * MatchInfoMembersInjector it was built with.
 */
package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.channel.details.DialogChannel;
import dagger.android.AndroidInjector;

public final class DialogChannelInjectorFactory implements AndroidInjector.Factory {
    public final MatchInfoMembersInjector component;

    public DialogChannelInjectorFactory(MatchInfoMembersInjector component, AccessMarker listenerModule) {
        this.component=component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        DialogChannel dialogChannel = (DialogChannel) instance;
        // Calling getClass on a null dialog throws NullPointerException, so no injector is created
        // for null.
        dialogChannel.getClass();
        // Each create call returns a new injector; the factory keeps no per-dialog state.
        return new DialogChannelInjector(component, dialogChannel);
    }
}
