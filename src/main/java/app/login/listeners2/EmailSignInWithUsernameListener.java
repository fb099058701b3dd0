/*
 * Completes an email sign-in that also fills in a user name. On success it takes the first
 * non-empty provider email into emailDraft, derives nameDraft from it when no name is set, and
 * reports success. On failure it picks a message, and sometimes a field to mark, by exception type
 * and reports failure. Results go through onGoogleLoginResult with provider "email" and the second
 * flag true.
 */
package app.login.listeners2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;
import com.google.firebase.auth.UserInfo;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for Email sign-in with username
 */
public class EmailSignInWithUsernameListener implements OnCompleteListener<AuthResult> {
    public final LoginFormHandler form;

    public EmailSignInWithUsernameListener(LoginFormHandler form) {
        this.form = form;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            String tag = LoginFormHandler.TAG;

            AuthResult authResult = task.getResult();
            FirebaseUser user = authResult.getUser();

            // Keep the first non-empty value found in the provider data
            if (user != null) {
                // The loop stops at the first match, so later profiles never replace it.
                for (UserInfo profile : user.getProviderData()) {
                    if (profile != null && profile.getEmail() != null && !profile.getEmail().equals("")) {
                        form.loginState.emailDraft = profile.getEmail();
                        break;
                    }
                }

                // Fall back to the part before '@' when no name is set
                String email = form.loginState.nameDraft;
                if (email == null || email.equals("")) {
                    form.loginState.nameDraft = form.loginState.emailDraft.split("@")[0];
                }
            }

            ((LoginActivity) form.loginView).onGoogleLoginResult(true, true, "email", null);
        } else {
            String errorMessage;
            try {
                // A weak-password failure marks the phone field, invalid credentials give a
                // message without marking a field, and a user collision marks the name field.
                // Anything else, including a null exception thrown as NullPointerException, is
                // logged and gets the generic message.
                throw task.getException();
            } catch (FirebaseAuthWeakPasswordException e) {
                String tag = LoginFormHandler.TAG;
                form.phoneInput.setError(form.context.getResources().getString(R.string.invalidPhone));
                errorMessage = form.context.getResources().getString(R.string.invalidPhone);
            } catch (FirebaseAuthInvalidCredentialsException e) {
                String tag = LoginFormHandler.TAG;
                errorMessage = form.context.getResources().getString(R.string.secondMsg);
            } catch (FirebaseAuthUserCollisionException e) {
                String tag = LoginFormHandler.TAG;
                form.nameInput.setError(form.context.getResources().getString(R.string.invalidUsername));
                errorMessage = form.context.getResources().getString(R.string.invalidUsername);
            } catch (Exception e) {
                String tag = LoginFormHandler.TAG;
                e.getMessage();
                timber.log.Timber.d("ERRORINLOGINIS: " + e.getMessage());
                e.printStackTrace();
                errorMessage = form.context.getResources().getString(R.string.errorSignInMessage);
            }

            ((LoginActivity) form.loginView).onGoogleLoginResult(false, true, "email", errorMessage);
        }
    }
}
