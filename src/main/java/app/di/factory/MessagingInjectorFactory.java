/*
 * Creates a MessagingMembersInjector for MyFirebaseMessagingService from the AppComponent; the
 * ModuleHolder argument is not used.
 */
package app.di.factory;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import melvitro.shoot.yalla.com.melvitro.newapp.core.notification.MyFirebaseMessagingService;
import app.di.providers.ModuleHolder;

public final class MessagingInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public MessagingInjectorFactory(AppComponent component, ModuleHolder moduleHolder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object baseActivity) {
        // Although the parameter is named baseActivity, the object must be the messaging service,
        // or the cast throws ClassCastException; checkNotNull rejects null.
        MyFirebaseMessagingService service = Preconditions.checkNotNull((MyFirebaseMessagingService) baseActivity);
        return new MessagingMembersInjector(component, service);
    }
}
