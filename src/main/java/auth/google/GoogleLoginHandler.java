/*
 * Turns a Google sign-in account into a Firebase credential sign-in. handleSignInAccount stores
 * the account email in emailDraft, then passes the ID-token credential to
 * loginState.signInWithCredential with a GoogleSignInListener, which reports the outcome. A null
 * account or a missing ID token is reported to LoginActivity as a failed "google" login without
 * calling Firebase.
 */
package auth.google;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;

import app.log.LogHub;
import app.login.base.LoginBase;
import app.login.base.LoginTarget;
import app.viewmodel.UserAccountViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public class GoogleLoginHandler extends LoginBase {

    public static final String TAG = "b";

    public GoogleLoginHandler(LoginActivity activity,Context context,
                              UserAccountViewModel state,
                              LoginTarget view) {

    super(context,view,state,activity);
    this.context = context;
    this.loginState = state;
    this.activity = activity;
    this.loginView = view;
    }

    public void handleSignInAccount(GoogleSignInAccount signInAccount) {
        if (signInAccount != null) {
            // The email is stored before the token check, so it stays in emailDraft even when the
            // login then fails for lack of a token.
            loginState.emailDraft = signInAccount.getEmail();

            if (signInAccount.getIdToken() == null) {
                LogHub.info("account.getIdToken(): null");
                ((LoginActivity) loginView).onSocialLoginResult(false, false, "google", null);

                return;
            }

            LogHub.info("IsExpired: " + signInAccount.isExpired());

            // Only the ID token builds the credential; the access-token argument is null.
            AuthCredential credential = GoogleAuthProvider.getCredential(signInAccount.getIdToken(), null);
            GoogleSignInListener googleListener=new GoogleSignInListener(this,credential);
            loginState.signInWithCredential(credential,googleListener);
        } else {
            ((LoginActivity) loginView).onSocialLoginResult(false, false, "google", null);
        }
    }
}
