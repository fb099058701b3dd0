package app.login.listeners2;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.firebase.FirebaseHelper;
import app.viewmodel.UserAccountViewModel;

import r.i.b.d.d.j;
import r.i.d.n;
import r.i.d.w.f;
import auth.fallback.i1;
import auth.fallback.p2;
import auth.fallback.z_2;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for updating email after login
 */
public class EmailUpdateListener implements r.i.b.d.l.d<AuthResult> {
    public final LoginFormHandler form;
    public final r.i.b.d.l.d listener;

    public EmailUpdateListener(LoginFormHandler form, r.i.b.d.l.d listener) {
        this.form = form;
        this.listener = listener;
    }

    /**
     * A successful sign-in chains an email update for the current user. The caller's listener is
     * passed on for that update, and failures here report through onEmailLoginResult.
     */
    @Override
    public void a(r.i.b.d.l.i<AuthResult> task) {
        if (task.l()) {
            String tag = LoginFormHandler.TAG;
            // Update email after successful login
            UserAccountViewModel loginState = form.loginState;
            // The new email is read from passwordDraft, the field the sign-in listeners fill from
            // provider data.
            String email = loginState.passwordDraft;
            FirebaseHelper firebaseHelper = loginState.sessionRepo.firebaseHelper;
            FirebaseUser currentUser = firebaseHelper.firebaseAuth.f;
            // With no signed-in user, no update is started and the passed listener is never handed
            // on.
            if (currentUser != null) {
                j.f(email);
                FirebaseAuth instance = FirebaseAuth.getInstance(currentUser.s0());
                j.f(email);
                z_2 authApi = instance.e;
                n app = instance.a_4;
                FirebaseAuth.d callback = r.c.c.a.a.e0(instance, authApi);
                p2 operation = new i1(email);
                operation.a(app);
                operation.b(currentUser);
                operation.d(callback);
                operation.c(callback);
                authApi.a(authApi.e(operation), operation).b(listener);
            }
        } else {
            task.h();
            task.h();
            try {
                // f marks the new-password field. Every other failure, including a null exception,
                // which becomes a NullPointerException, gets the generic message. Both then report
                // failure.
                throw task.h();
            } catch (f e) {
                String email = form.loginState.passwordDraft;
                form.newPasswordInput.setError(form.context.getResources().getString(R.string.invalidPassword));
                r.c.c.a.a.V(form.context, R.string.invalidPassword, form.context, 1);
            } catch (Exception e) {
                timber.log.Timber.d(r.c.c.a.a.k(e, r.c.c.a.a.J("ERRORINLOGINIS: ")));
                e.printStackTrace();
                r.c.c.a.a.V(form.context, R.string.errorSignInMessage, form.context, 1);
            }

            ((LoginActivity) form.loginView).onEmailLoginResult(false, null);
        }
    }
}
