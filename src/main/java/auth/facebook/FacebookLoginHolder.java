/*
 * Receives the result of the Facebook login registered in FacebookLoginHandler.startLogin. A
 * success turns the access token into a Firebase credential and signs in through the handler's
 * loginState, while cancel and error go straight to the login screen as a failed "facebook"
 * result.
 */
package auth.facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public class FacebookLoginHolder implements FacebookCallback<LoginResult> {
    public final FacebookLoginHandler handler;

    public FacebookLoginHolder(FacebookLoginHandler handler) {
        this.handler = handler;
    }

    // The Facebook token signs in to Firebase; FacebookSignInListener reports the outcome.
    @Override
    public void onSuccess(LoginResult loginResult) {
        AuthCredential credential = FacebookAuthProvider.getCredential(loginResult.getAccessToken().getToken());
        handler.loginState.signInWithCredential(credential, new FacebookSignInListener(handler, credential));
    }

    @Override
    public void onCancel() {
        ((LoginActivity) handler.loginView).onSocialLoginResult(false, false, "facebook", null);
    }

    @Override
    public void onError(FacebookException error) {
        // Cancel and error send identical arguments, so the screen sees the same failure; only an
        // error also prints its stack trace.
        error.printStackTrace();
        ((LoginActivity) handler.loginView).onSocialLoginResult(false, false, "facebook", null);
    }
}
