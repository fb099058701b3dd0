package app.login.listeners2;

import r.i.d.w.j;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for password reset
 */
public class PasswordResetListener implements r.i.b.d.l.d<Void> {
    public final LoginFormHandler form;

    public PasswordResetListener(LoginFormHandler form) {
        this.form = form;
    }

    /**
     * Both outcomes report through onEmailLoginResult with a null message.
     */
    @Override
    public void a(r.i.b.d.l.i<Void> task) {
        if (task.l()) {
            String tag = LoginFormHandler.TAG;
            ((LoginActivity) form.loginView).onEmailLoginResult(true, null);
        } else {
            task.h();
            try {
                // The exception is only inspected, not thrown. A j failure marks the name field;
                // other types reach the failure report without a field error.
                if (task.h() instanceof j) {
                    form.nameInput.setError(form.context.getResources().getString(R.string.invalidUsername));
                }
            } catch (Exception e) {
                timber.log.Timber.d(r.c.c.a.a.k(e, r.c.c.a.a.J("ERRORINLOGINIS: ")));
                e.printStackTrace();
                r.c.c.a.a.V(form.context, R.string.errorSignInMessage, form.context, 1);
            }

            ((LoginActivity) form.loginView).onEmailLoginResult(false, null);
        }
    }
}
