/*
 * appMain is a plain mutable field, null until it is set, and it is all this class adds to the
 * factory it extends.
 */
package app.di.factory;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

/**
 * The builder that {@link AppComponent#builder()} hands out: {@link AppMainInjectorFactory}
 * stores the application here before it builds the component.
 */
public final class AppComponentBuilder extends AppMainInjectorFactory {
    public AppMain appMain;
}
