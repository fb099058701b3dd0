/*
 * Builds the members injector for a WifiReciver. Unlike the other factories here, it creates no
 * helper object and passes only the AppComponent and the receiver.
 */
package app.di.factory;

import java.util.Objects;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.WifiReciver;
import dagger.android.AndroidInjector;

public final class WifiReceiverInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public WifiReceiverInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object arg) {
        final WifiReciver instance = (WifiReciver) arg;
        // A null receiver throws NullPointerException here, and a wrong type has already failed on
        // the cast.
        Objects.requireNonNull(instance);
        return new WifiReceiverMembersInjector(component, instance);
    }
}
