/*
 * Reports a Void task's outcome through onEmailLoginResult with a null message. On failure it
 * first marks the name field when the exception is a user collision.
 */
package app.login.listeners2;

import android.widget.Toast;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for password reset
 */
public class PasswordResetListener implements OnCompleteListener<Void> {
    public final LoginFormHandler form;

    public PasswordResetListener(LoginFormHandler form) {
        this.form = form;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            String tag = LoginFormHandler.TAG;
            ((LoginActivity) form.loginView).onEmailLoginResult(true, null);
        } else {
            task.getException();
            try {
                // This checks the type with instanceof instead of rethrowing, so a null exception
                // just skips the branch. The catch runs only if building the error text throws,
                // and other failure types leave no field error.
                if (task.getException() instanceof FirebaseAuthUserCollisionException) {
                    form.nameInput.setError(form.context.getResources().getString(R.string.invalidUsername));
                }
            } catch (Exception e) {
                timber.log.Timber.d("ERRORINLOGINIS: " + e.getMessage());
                e.printStackTrace();
                Toast.makeText(form.context, R.string.errorSignInMessage, 1).show();
            }

            ((LoginActivity) form.loginView).onEmailLoginResult(false, null);
        }
    }
}
