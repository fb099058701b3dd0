/*
 * Final BaseInjector subclass with a public AppMain field that nothing here assigns, so it starts
 * out null.
 */
package app.di.factory;

import app.di.providers.ModuleHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

public final class AppMainInjector extends BaseInjector {
    public AppMain appMain;

    public AppMainInjector(ModuleHolder moduleHolder) {
    }
}
