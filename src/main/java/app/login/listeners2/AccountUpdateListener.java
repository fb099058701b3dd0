package app.login.listeners2;

import r.i.d.w.k;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for updating account
 */
public class AccountUpdateListener implements r.i.b.d.l.d<Void> {
    public final LoginFormHandler form;

    public AccountUpdateListener(LoginFormHandler form) {
        this.form = form;
    }

    /**
     * Both outcomes report through onFacebookLoginResult with a null message; only a k failure
     * also marks the phone field.
     */
    @Override
    public void a(r.i.b.d.l.i<Void> task) {
        if (task.l()) {
            String tag = LoginFormHandler.TAG;
            ((LoginActivity) form.loginView).onFacebookLoginResult(true, null);
        } else {
            task.h();
            try {
                // Rethrowing sorts the failure by type. A null exception becomes a
                // NullPointerException and takes the generic branch.
                throw task.h();
            } catch (k e) {
                String tag = LoginFormHandler.TAG;
                form.phoneInput.setError(form.context.getResources().getString(R.string.invalidPhone));
                r.c.c.a.a.V(form.context, R.string.invalidPhone, form.context, 1);
            } catch (Exception e) {
                timber.log.Timber.d(r.c.c.a.a.k(e, r.c.c.a.a.J("ERRORINLOGINIS: ")));
                e.printStackTrace();
                r.c.c.a.a.V(form.context, R.string.errorSignInMessage, form.context, 1);
            }

            ((LoginActivity) form.loginView).onFacebookLoginResult(false, null);
        }
    }
}
