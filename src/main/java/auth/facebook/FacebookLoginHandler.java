package auth.facebook;

import android.content.Context;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Collection;

import app.login.base.LoginBase;
import app.login.base.LoginTarget;
import app.viewmodel.UserAccountViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public class FacebookLoginHandler extends LoginBase {

    public static final String TAG = "c";
    public CallbackManager callbackManager;
    public int attempts = 0;

    public FacebookLoginHandler(LoginActivity activity,Context context,
                                UserAccountViewModel state,
                                LoginTarget view) {



        super(context,view,state,activity);
        this.context = context;
        this.loginState = state;
        this.activity = activity;
        this.loginView = view;
    }

    public void startLogin() {
        // A fresh manager is made for each attempt. It must be an o, or the check after the
        // activity starts throws.
        callbackManager = CallbackManager.Factory.create();

        LoginManager loginManager = LoginManager.getInstance();

        Collection<String> permissions = Arrays.asList("email", "public_profile");
        loginManager.registerCallback(callbackManager, new FacebookLoginHolder(this));
        // Log the start of the login attempt
        // Register the static login callback once per request code
        // The failure is first reported through loginManager.c with an ERROR result and then
        // thrown, so the caller also gets it as an exception.
        loginManager.logInWithReadPermissions(activity, permissions);
    }
}
