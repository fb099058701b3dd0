/*
 * Reports the outcome of a Void task to the login activity. Success is passed on at once. A
 * failure first shows an error chosen by exception type and then reports false.
 */
package app.login.listeners2;

import android.widget.Toast;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.FirebaseAuthWeakPasswordException;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for updating account
 */
public class AccountUpdateListener implements OnCompleteListener<Void> {
    public final LoginFormHandler form;

    public AccountUpdateListener(LoginFormHandler form) {
        this.form = form;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            String tag = LoginFormHandler.TAG;
            ((LoginActivity) form.loginView).onFacebookLoginResult(true, null);
        } else {
            task.getException();
            try {
                // Rethrowing the task's exception lets the catch clauses pick the message by type:
                // a weak-password failure marks the phone field, and anything else is logged and
                // gets a generic long toast. A null exception is thrown as NullPointerException
                // and lands in the generic clause.
                throw task.getException();
            } catch (FirebaseAuthWeakPasswordException e) {
                String tag = LoginFormHandler.TAG;
                form.phoneInput.setError(form.context.getResources().getString(R.string.invalidPhone));
                Toast.makeText(form.context, R.string.invalidPhone, 1).show();
            } catch (Exception e) {
                timber.log.Timber.d("ERRORINLOGINIS: " + e.getMessage());
                e.printStackTrace();
                Toast.makeText(form.context, R.string.errorSignInMessage, 1).show();
            }

            ((LoginActivity) form.loginView).onFacebookLoginResult(false, null);
        }
    }
}
