package app.login.listeners2;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import r.i.d.w.f;
import r.i.d.w.g;
import r.i.d.w.n;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for Email sign-in
 */
public class EmailSignInListener implements r.i.b.d.l.d<AuthResult> {
    public final LoginFormHandler form;

    public EmailSignInListener(LoginFormHandler form) {
        this.form = form;
    }

    /**
     * Success and failure both end by reporting to the activity with the "email" provider tag;
     * only failure carries a message.
     */
    @Override
    public void a(r.i.b.d.l.i<AuthResult> task) {
        if (task.l()) {
            String tag = LoginFormHandler.TAG;

            AuthResult authResult = task.i();
            // The cast to the internal result type throws ClassCastException if the library
            // returns any other AuthResult implementation.
            zzx user = ((zzr) authResult).a;

            // Keep the first non-empty value found in the provider data
            if (user != null) {
                for (n profile : user.e) {
                    if (profile != null && profile.X() != null && !profile.X().equals("")) {
                        // If no profile has a non-empty value, passwordDraft keeps whatever it
                        // held before.
                        form.loginState.passwordDraft = profile.X();
                        break;
                    }
                }
            }

            ((LoginActivity) form.loginView).onSocialLoginResult(true, false, "email", null);
        } else {
            task.h();
            task.h();
            String errorMessage;
            try {
                // Rethrowing the task's exception sorts it by type. A null exception becomes a
                // NullPointerException and takes the generic branch.
                throw task.h();
            } catch (g e) {
                form.emailInput.setError(form.context.getResources().getString(R.string.validEmail));
                errorMessage = form.context.getResources().getString(R.string.validEmail);
            } catch (f e) {
                String oldPassword = form.loginState.passwordDraft;
                form.passwordInput.setError(form.context.getResources().getString(R.string.invalidPassword));
                errorMessage = form.context.getResources().getString(R.string.invalidPassword);
            } catch (Exception e) {
                e.printStackTrace();
                timber.log.Timber.d(r.c.c.a.a.k(e, new StringBuilder().append("ERRORINLOGINIS: ")));
                e.printStackTrace();
                errorMessage = form.context.getResources().getString(R.string.errorSignInMessage);
            }

            ((LoginActivity) form.loginView).onSocialLoginResult(false, false, "email", errorMessage);
        }
    }
}
