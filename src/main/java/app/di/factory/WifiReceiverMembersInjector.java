/*
 * Sets the three fields of a WifiReciver from the shared AppComponent: preferences, networkUtils
 * from methodsProvider, and connectivityHelper; no android injector is assigned.
 */
package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.WifiReciver;
import dagger.android.AndroidInjector;

public final class WifiReceiverMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public WifiReceiverMembersInjector(AppComponent component, WifiReciver instance){
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // Throws ClassCastException unless arg is a WifiReciver.
        final WifiReciver instance = (WifiReciver) arg;

        instance.preferences = component.preferencesProvider.get();
        instance.networkUtils = component.methodsProvider.get();
        instance.connectivityHelper = component.connectivityHelperProvider.get();

    }
}
