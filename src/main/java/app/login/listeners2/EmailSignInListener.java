/*
 * Completes an email sign-in. On success it copies the first non-empty email from the signed-in
 * user's provider profiles into the view model's emailDraft and reports success to the activity.
 * On failure it marks the matching input field, picks a message by exception type and reports
 * failure with that message.
 */
package app.login.listeners2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.UserInfo;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for Email sign-in
 */
public class EmailSignInListener implements OnCompleteListener<AuthResult> {
    public final LoginFormHandler form;

    public EmailSignInListener(LoginFormHandler form) {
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
                for (UserInfo profile : user.getProviderData()) {
                    if (profile != null && profile.getEmail() != null && !profile.getEmail().equals("")) {
                        // If no profile has a non-empty value, emailDraft keeps whatever it
                        // held before.
                        form.loginState.emailDraft = profile.getEmail();
                        break;
                    }
                }
            }

            ((LoginActivity) form.loginView).onSocialLoginResult(true, false, "email", null);
        } else {
            task.getException();
            task.getException();
            String errorMessage;
            try {
                // An unknown user maps to the email field and invalid credentials to the password
                // field. Anything else, including a null exception thrown as NullPointerException,
                // is logged and given the generic message. Each catch clause sets errorMessage
                // before the final report.
                throw task.getException();
            } catch (FirebaseAuthInvalidUserException e) {
                form.emailInput.setError(form.context.getResources().getString(R.string.validEmail));
                errorMessage = form.context.getResources().getString(R.string.validEmail);
            } catch (FirebaseAuthInvalidCredentialsException e) {
                String oldPassword = form.loginState.emailDraft;
                form.passwordInput.setError(form.context.getResources().getString(R.string.invalidPassword));
                errorMessage = form.context.getResources().getString(R.string.invalidPassword);
            } catch (Exception e) {
                e.printStackTrace();
                timber.log.Timber.d("ERRORINLOGINIS: " + e.getMessage());
                e.printStackTrace();
                errorMessage = form.context.getResources().getString(R.string.errorSignInMessage);
            }

            ((LoginActivity) form.loginView).onSocialLoginResult(false, false, "email", errorMessage);
        }
    }
}
