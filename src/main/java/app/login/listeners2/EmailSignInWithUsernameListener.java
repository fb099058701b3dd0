package app.login.listeners2;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import r.i.d.w.f;
import r.i.d.w.j;
import r.i.d.w.k;
import r.i.d.w.n;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for Email sign-in with username
 */
public class EmailSignInWithUsernameListener implements r.i.b.d.l.d<AuthResult> {
    public final LoginFormHandler form;

    public EmailSignInWithUsernameListener(LoginFormHandler form) {
        this.form = form;
    }

    /**
     * Success reports with no message, failure with one; both pass "email" as the provider tag.
     */
    @Override
    public void a(r.i.b.d.l.i<AuthResult> task) {
        if (task.l()) {
            String tag = LoginFormHandler.TAG;

            AuthResult authResult = task.i();
            // The cast throws ClassCastException if the result is not that internal type.
            zzx user = ((zzr) authResult).a;

            // Keep the first non-empty value found in the provider data
            if (user != null) {
                for (n profile : user.e) {
                    if (profile != null && profile.X() != null && !profile.X().equals("")) {
                        form.loginState.passwordDraft = profile.X();
                        break;
                    }
                }

                // Fall back to the part before '@' when no name is set
                String email = form.loginState.emailDraft;
                if (email == null || email.equals("")) {
                    form.loginState.emailDraft = form.loginState.passwordDraft.split("@")[0];
                }
            }

            ((LoginActivity) form.loginView).onGoogleLoginResult(true, true, "email", null);
        } else {
            String errorMessage;
            try {
                // k marks the phone field, j marks the name field, and f marks no field and only
                // sets the message.
                throw task.h();
            } catch (k e) {
                String tag = LoginFormHandler.TAG;
                form.phoneInput.setError(form.context.getResources().getString(R.string.invalidPhone));
                errorMessage = form.context.getResources().getString(R.string.invalidPhone);
            } catch (f e) {
                String tag = LoginFormHandler.TAG;
                errorMessage = form.context.getResources().getString(R.string.secondMsg);
            } catch (j e) {
                String tag = LoginFormHandler.TAG;
                form.nameInput.setError(form.context.getResources().getString(R.string.invalidUsername));
                errorMessage = form.context.getResources().getString(R.string.invalidUsername);
            } catch (Exception e) {
                String tag = LoginFormHandler.TAG;
                e.getMessage();
                // Unmatched failures are logged with the "ERRORINLOGINIS: " prefix before the
                // generic message is used.
                timber.log.Timber.d(r.c.c.a.a.k(e, new StringBuilder().append("ERRORINLOGINIS: ")));
                e.printStackTrace();
                errorMessage = form.context.getResources().getString(R.string.errorSignInMessage);
            }

            ((LoginActivity) form.loginView).onGoogleLoginResult(false, true, "email", errorMessage);
        }
    }
}
