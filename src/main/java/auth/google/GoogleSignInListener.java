/*
 * Finishes a Firebase sign-in made with a Google credential. On success it copies the display
 * name, the first non-empty provider email and a resized photo URL into the handler's loginState.
 * It then reports success and the new-user flag to LoginActivity. A failed task, or an exception
 * while reading the result, is reported as a failed "google" login.
 */
package auth.google;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public class GoogleSignInListener implements OnCompleteListener<AuthResult> {

    public final GoogleLoginHandler handler;

    public GoogleSignInListener(GoogleLoginHandler handler, AuthCredential credential) {
        this.handler = handler;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        try {
            if (task.isSuccessful()) {
                String tag = GoogleLoginHandler.TAG;
                FirebaseUser user = task.getResult().getUser();
                handler.loginState.nameDraft = user.getDisplayName();

                for (int index = 0; index < user.getProviderData().size(); index++) {
                    // There is no fallback here. If no entry has a non-empty X(), emailDraft
                    // keeps its earlier value.
                    if (user.getProviderData().get(index) != null && user.getProviderData().get(index).getEmail() != null && !user.getProviderData().get(index).getEmail().equals("")) {
                        handler.loginState.emailDraft = user.getProviderData().get(index).getEmail();
                        break;
                    }
                }

                try {
                    // Any "s96-c" in the URL becomes "s300-c", and a URL without that text is
                    // stored unchanged. A null photo URL throws here and is swallowed, so
                    // photoDraft keeps its old value.
                    LogHub.info("IMAGE URL Google2: " + user.getPhotoUrl().toString().replace("s96-c", "s300-c"));
                    handler.loginState.photoDraft = user.getPhotoUrl().toString().replace("s96-c", "s300-c");

                } catch (Exception e) {
                }
            } else {
                String tag = GoogleLoginHandler.TAG;
                task.getException();
                ((LoginActivity) handler.loginView).onSocialLoginResult(false, false, "google", null);
                // The return keeps the failure path from reaching the success report below.
                return;
            }
        } catch (Exception e4) {
            e4.printStackTrace();
            ((LoginActivity) handler.loginView).onSocialLoginResult(false, false, "google", null);
            return;
        }

        // Success is reported only after the first try completes. If that report throws, the outer
        // catch also sends a failed result. firstLogin stays true when the new-user flag cannot be
        // read.
        boolean firstLogin = true;
        try {
            try {
                firstLogin = task.getResult().getAdditionalUserInfo().isNewUser();
            } catch (Exception e2) {
            }
            ((LoginActivity) handler.loginView).onSocialLoginResult(true, firstLogin, "google", null);
        } catch (Exception e3) {
            e3.printStackTrace();
            ((LoginActivity) handler.loginView).onSocialLoginResult(false, false, "google", null);
        }
    }
}
