/*
 * Chains a second step after a sign-in task. Once sign-in succeeds, it asks the current Firebase
 * user to change its email to emailDraft and hands that update's outcome to the listener given at
 * construction. A failed sign-in instead shows an error on the new-password field or a generic
 * toast, then reports failure to the activity.
 */
package app.login.listeners2;

import android.widget.Toast;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.firebase.FirebaseHelper;
import app.viewmodel.UserAccountViewModel;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for updating email after login
 */
public class EmailUpdateListener implements OnCompleteListener<AuthResult> {
    public final LoginFormHandler form;
    public final OnCompleteListener listener;

    public EmailUpdateListener(LoginFormHandler form, OnCompleteListener listener) {
        this.form = form;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            String tag = LoginFormHandler.TAG;
            // Update email after successful login
            UserAccountViewModel loginState = form.loginState;
            // The new email is read from emailDraft, the field the sign-in listeners fill from
            // provider data.
            String email = loginState.emailDraft;
            // The user comes from the FirebaseAuth held by the session repository's store. If no
            // user is signed in, nothing is updated and the chained listener never runs.
            FirebaseHelper firebaseHelper = loginState.sessionRepo.store;
            FirebaseUser currentUser = firebaseHelper.firebaseAuth.getCurrentUser();
            if (currentUser != null) {
                currentUser.updateEmail(email).addOnCompleteListener(listener);
            }
        } else {
            task.getException();
            task.getException();
            try {
                // Rethrowing sorts the failure: invalid credentials mark the new-password field
                // and show a toast, while other failures are logged and get a generic toast. Both
                // paths then report false with a null message.
                throw task.getException();
            } catch (FirebaseAuthInvalidCredentialsException e) {
                String email = form.loginState.emailDraft;
                form.newPasswordInput.setError(form.context.getResources().getString(R.string.invalidPassword));
                Toast.makeText(form.context, R.string.invalidPassword, 1).show();
            } catch (Exception e) {
                timber.log.Timber.d("ERRORINLOGINIS: " + e.getMessage());
                e.printStackTrace();
                Toast.makeText(form.context, R.string.errorSignInMessage, 1).show();
            }

            ((LoginActivity) form.loginView).onEmailLoginResult(false, null);
        }
    }
}
