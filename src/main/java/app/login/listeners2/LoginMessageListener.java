/*
 * Passes a Void task's outcome to the activity's reset-email callback. Success forwards the
 * message given at construction; failure substitutes the generic sign-in error string, whatever
 * the exception type.
 */
package app.login.listeners2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for login message display
 */
public class LoginMessageListener implements OnCompleteListener<Void> {
    public final LoginFormHandler form;
    public final String message;

    /**
     * The message is shown only on success, so it should hold the text meant for that case.
     */
    public LoginMessageListener(LoginFormHandler form, String message) {
        this.form = form;
        this.message = message;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            String tag = LoginFormHandler.TAG;
            ((LoginActivity) form.loginView).onResetEmailResult(true, message);
        } else {
            task.getException();
            ((LoginActivity) form.loginView).onResetEmailResult(false, form.context.getResources().getString(R.string.errorSignInMessage));
        }
    }
}
