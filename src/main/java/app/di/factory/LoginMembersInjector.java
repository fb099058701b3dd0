/*
 * Fills a LoginActivity's fields from the AppComponent. After the shared base fields, it assembles
 * the login data path by hand: context, preferences, the Firebase helper and the user-data
 * uploader go into a ServerDataSender, which is wrapped in a UserAccountViewModel and exposed
 * through a SingleInstanceFactory. The last fields take the image compressor and the Retrofit
 * factory, plus a second methods instance stored as keyboardUtils.
 */
package app.di.factory;

import android.content.Context;

import app.content.SingleInstanceFactory;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.UserDataUploader;
import app.login.listeners.LoginModule;
import app.login.listeners.ServerDataSender;
import app.viewmodel.UserAccountViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public final class LoginMembersInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * Kept from the factory's new LoginModule but not read by the injection below.
     */
    public final LoginModule loginHelper;

    public LoginMembersInjector(AppComponent component, LoginModule loginHelper, LoginActivity loginActivity) {
        this.component = component;
        this.loginHelper = loginHelper;
    }

    @Override
    public void inject(Object baseActivity) {
        injectBaseActivity((LoginActivity) baseActivity);
    }

    private LoginActivity injectBaseActivity(LoginActivity baseActivity) {
        DaggerFragment_MembersInjector.injectAndroidInjector(baseActivity, component.getDataManager());
        baseActivity.adsHelper = component.adsHelperProvider.get();
        baseActivity.dataHelper = component.connectivityProvider.get();
        baseActivity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        baseActivity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        baseActivity.connectionMonitor = component.connectionMonitorProvider.get();
        // All four collaborators are fetched before the sender is built, so a failing provider
        // stops injection before factory is assigned, after the base fields are already written.
        Context context = component.contextProvider.get();
        AppPreferences appPreferences = component.appPreferencesProvider.get();
        FirebaseHelper firebaseHelper = component.firebaseHelperProvider.get();
        UserDataUploader uploader = component.userDataUploaderProvider.get();
        // The argument order is context, Firebase helper, preferences, uploader, which differs
        // from the order in which they were fetched.
        ServerDataSender sender = new ServerDataSender(context, firebaseHelper, appPreferences, uploader);
        UserAccountViewModel accountViewModel = new UserAccountViewModel(sender);

        baseActivity.factory = new SingleInstanceFactory<>(accountViewModel);
        baseActivity.methods = component.methodsProvider.get();
        // Fetched again from the provider instead of reusing appPreferences, so sharing the
        // instance depends on that provider's scope.
        baseActivity.preferences = component.appPreferencesProvider.get();
        // keyboardUtils is filled from the same methods provider as methods, by a separate get
        // call.
        baseActivity.keyboardUtils = component.methodsProvider.get();
        baseActivity.helper = component.imageCompressor.get();
        // imageUrlHelper is filled from the component's retrofitFactory provider.
        baseActivity.imageUrlHelper = component.retrofitFactory.get();
        return baseActivity;
    }
}
