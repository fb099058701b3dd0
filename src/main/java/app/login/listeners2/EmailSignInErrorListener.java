/*
 * Acts on the outcome of an email sign-in only when it fails. An unknown-user failure becomes an
 * account request through the activity, built from the email, name and photo drafts of the
 * activity's view model and a LoginResultCallback. Bad credentials and other errors are reported
 * as failed results with a message.
 */
package app.login.listeners2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.AuthResult;

import app.login.listeners.LoginResultCallback;
import app.viewmodel.UserAccountViewModel;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for Email sign-in errors
 */
public class EmailSignInErrorListener implements OnCompleteListener<AuthResult> {
    public final LoginFormHandler form;

    public EmailSignInErrorListener(LoginFormHandler form) {
        this.form = form;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Success needs no action in this listener.
        if (task.isSuccessful()) {
            String tag = LoginFormHandler.TAG;
        } else {
            try {
                // The exception type selects the branch. A null exception becomes a
                // NullPointerException and falls to the generic branch.
                throw task.getException();
            } catch (FirebaseAuthInvalidUserException e) {
                LoginActivity loginActivity = (LoginActivity) form.loginView;
                // onLoginStarted runs before requestLogin, so the activity enters its started
                // state before the request goes out with the literal 1 and the provider "email".
                loginActivity.onLoginStarted();
                UserAccountViewModel accountState = loginActivity.viewModel;

                loginActivity.requestLogin(1, "email", accountState.emailDraft, accountState.nameDraft,
                        accountState.photoDraft,
                        new LoginResultCallback(loginActivity)
                );
            } catch (FirebaseAuthInvalidCredentialsException e) {
                form.nameInput.setError(form.context.getResources().getString(R.string.invalidUsername));
                String errorMessage = form.context.getResources().getString(R.string.invalidUsername);
                ((LoginActivity) form.loginView).onGoogleLoginResult(false, true, "email", errorMessage);
            } catch (Exception e) {
                String errorMessage = form.context.getResources().getString(R.string.errorSignInMessage);
                ((LoginActivity) form.loginView).onGoogleLoginResult(false, true, "email", errorMessage);
            }
        }
    }
}
