/*
 * Chains a password change after a sign-in task. On success the current user is asked to set its
 * password to passwordDraft, and that update's outcome goes to the listener passed in. On failure
 * the new-password field is marked or a generic toast is shown, and failure is reported through
 * onFacebookLoginResult.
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
 * Listener for updating password after login
 */
public class PasswordUpdateListener implements OnCompleteListener<AuthResult> {
    public final LoginFormHandler form;
    public final OnCompleteListener listener;

    public PasswordUpdateListener(LoginFormHandler form, OnCompleteListener listener) {
        this.form = form;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            String tag = LoginFormHandler.TAG;
            // Update password after successful login
            UserAccountViewModel loginState = form.loginState;
            // The new password comes from passwordDraft, whereas EmailUpdateListener reads its value
            // from emailDraft.
            String password = loginState.passwordDraft;
            FirebaseHelper firebaseHelper = loginState.sessionRepo.store;
            // Without a signed-in user no update starts and the chained listener never runs. The
            // raw listener type lets it accept the Void update task.
            FirebaseUser currentUser = firebaseHelper.firebaseAuth.getCurrentUser();
            if (currentUser != null) {
                currentUser.updatePassword(password).addOnCompleteListener(listener);
            }
        } else {
            task.getException();
            try {
                // A null exception is thrown as NullPointerException and takes the generic path.
                // Invalid credentials mark newPasswordInput and show invalidPassword as a long
                // toast, since duration 1 is Toast.LENGTH_LONG.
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

            ((LoginActivity) form.loginView).onFacebookLoginResult(false, null);
        }
    }
}
